/*
 * Shows a list of users as fan rows with name, avatar and follow state, using the
 * community_list_follow layout. convertItem copies the user's fields into the holder's views and
 * sets the follow view's type from whether the user is followed. Taps on the follow view reach the
 * base adapter's child-click callback.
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
import com.zenleno.ireader.community.component.FollowView;
import com.zenleno.ireader.community.component.HeaderView;
import com.zenleno.libbase.base.adapter.BaseAdapter;
import com.zenleno.libservice.server.entity.UserBean;

public class FansMineAdapter extends BaseAdapter<UserBean, FansMineAdapter.ViewHolder> {
    /**
     * Adapter-level view fields with the same ids as the holder's fields. convertItem uses only
     * the holder's copies.
     */
    @BindView(R.id.head_view)
    HeaderView headView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.view_follow)
    FollowView viewFollow;

    public FansMineAdapter(@NonNull Context context) {
        super(context, R.layout.community_list_follow);
    }

    @Override
    protected void convertItem(ViewHolder holder, UserBean item) {
        holder.tvName.setText(item.getUser_nickname());
        holder.headView.setUrl(item.getUser_head());
        holder.headView.setUser_id(item.getUser_id());
        // Followed users get type 2 and all others get type 0. FollowAdapter uses 1 for the
        // unfollowed case instead.
        if (item.isIs_follow()){
            holder.viewFollow.setType(2);
        }else {
            holder.viewFollow.setType(0);
        }

        // Registered on each bind, so the click callback receives this row's follow view.
        holder.addOnClickListener(R.id.view_follow);
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.view_follow)
        FollowView viewFollow;
        @BindView(R.id.head_view)
        HeaderView headView;
        @BindView(R.id.tv_name)
        TextView tvName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
