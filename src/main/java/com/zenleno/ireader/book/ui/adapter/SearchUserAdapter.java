/*
 * Fills item_search_user rows from SearchUser results with an avatar, a nickname, a fan count and
 * a follow button. The ViewHolder is wired by ButterKnife in its constructor. convertItem then
 * sets the text, gives the avatar its user id and image URL, and sets the follow button's look
 * from is_follow. Taps on the follow button are passed on as child clicks for the adapter's owner.
 */
package com.zenleno.ireader.book.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.server.entity.SearchUser;
import com.zenleno.ireader.community.component.HeaderView;
import com.zenleno.libbase.base.adapter.BaseAdapter;

public class SearchUserAdapter extends BaseAdapter<SearchUser, SearchUserAdapter.ViewHolder> {

    public SearchUserAdapter(@NonNull Context context) {
        super(context, R.layout.item_search_user);
    }

    @Override
    protected void convertItem(ViewHolder holder, SearchUser data) {
        holder.tvTitle.setText(data.getUser_nickname());
        // Example: fans_number 45 shows "45粉丝".
        holder.tvDesc.setText(data.getFans_number() + "粉丝");
        holder.headView.setUser_id(data.getUser_id());
        holder.headView.setUrl(data.getUser_head());
        // 0 puts the row in the selected follow state with icon_author_follow. Every other value
        // shows the unselected state with icon_author_followed. All three views are set in both
        // branches, so a recycled row never keeps the last user's state.
        if (data.getIs_follow() == 0) {
            holder.llFollow.setSelected(true);
            holder.tvFollow.setSelected(true);
            holder.ivStatus.setImageResource(R.mipmap.icon_author_follow);
        } else {
            holder.llFollow.setSelected(false);
            holder.tvFollow.setSelected(false);
            holder.ivStatus.setImageResource(R.mipmap.icon_author_followed);
        }
        // Registers ll_follow with the adapter's child-click handling, so a handler can tell a
        // follow tap from a tap on the whole row.
        holder.addOnClickListener(R.id.ll_follow);

    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.head_view)
        HeaderView headView;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.iv_status)
        ImageView ivStatus;
        @BindView(R.id.tv_follow)
        TextView tvFollow;
        @BindView(R.id.ll_follow)
        LinearLayout llFollow;

        /**
         * ButterKnife.bind here sets the six view fields that convertItem relies on.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
