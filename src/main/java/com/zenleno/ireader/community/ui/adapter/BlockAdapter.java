/*
 * Lists users with the community_list_block row layout, showing each user's nickname and avatar
 * and handing the user id to HeaderView. Row views are bound by ButterKnife when each ViewHolder
 * is built, so they are ready before convertItem runs. The block button is only registered as a
 * child click, so the hosting screen's listener decides what a tap does.
 */
package com.zenleno.ireader.community.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.community.component.HeaderView;
import com.zenleno.libbase.base.adapter.BaseAdapter;
import com.zenleno.libservice.server.entity.UserBean;

/**
 * 屏蔽用户
 *
 */
public class BlockAdapter extends BaseAdapter<UserBean, BlockAdapter.ViewHolder> {


    public BlockAdapter(@NonNull Context context) {
        super(context, R.layout.community_list_block);
    }

    @Override
    protected void convertItem(ViewHolder helper, UserBean item) {
        helper.tvName.setText(item.getUser_nickname());
        helper.headView.setUrl(item.getUser_head());
        helper.headView.setUser_id(item.getUser_id());
        // No listener is set here. Taps on tv_block reach whatever item-child-click listener the
        // screen has attached to this adapter.
        helper.addOnClickListener(R.id.tv_block);
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.head_view)
        HeaderView headView;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_block)
        TextView tvBlock;

        public ViewHolder(View v) {
            super(v);
            // Fills the @BindView fields from this row's view. Every later convertItem call relies
            // on them being non-null.
            ButterKnife.bind(this, v);
        }
    }

}
