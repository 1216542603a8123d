/*
 * Shows users found in a long-comment search, each with avatar, name and follow state. The avatar
 * gets the user's head image and id. The name comes from the author nickname field. The follow
 * button shows the item's follow flag, and its taps are routed to the adapter's child-click
 * listener, which handles follow actions elsewhere.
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
import com.zenleno.ireader.community.component.FollowButton;
import com.zenleno.ireader.community.component.HeaderView;
import com.zenleno.libbase.base.adapter.BaseAdapter;
import com.zenleno.libservice.server.entity.UserBean;

/**
 * 社区-长评搜索-用户
 */
public class ColumnSearchUserAdapter extends BaseAdapter<UserBean, ColumnSearchUserAdapter.ViewHolder> {

    public ColumnSearchUserAdapter(@NonNull Context context) {
        super(context, R.layout.item_column_search_user);
    }

    @Override
    protected void convertItem(ViewHolder holder, UserBean item) {
        holder.ivHead.setUrl(item.getUser_head());
        holder.ivHead.setUser_id(item.getUser_id());
        // The displayed name is the author nickname, not the user nickname field used by other
        // adapters.
        holder.tvName.setText(item.getAuthor_nickname());
        // Shows the follow state from the item on every bind. Toggling it is left to whoever
        // handles the followButton child click.
        holder.followButton.setFollow(item.isIs_follow());
        holder.addOnClickListener(R.id.followButton);
    }


    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_head)
        HeaderView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.followButton)
        FollowButton followButton;


        /**
         * ButterKnife.bind fills the three annotated fields through the matching ViewBinding
         * class. It fails if one is missing.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
