/*
 * Shows a grid of DefaultHead avatars as round images and marks one as selected. The marked row is
 * chosen by comparing its adapter position with selectedIndex. setSelectedIndex changes that
 * position and redraws every row.
 */
package com.zenleno.ireader.user.ui.adatper;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.user.server.entity.DefaultHead;
import com.zenleno.libbase.base.adapter.BaseAdapter;
import com.zenleno.libbase.utils.image.MyGlideApp;

public class AvatarAdatper extends BaseAdapter<DefaultHead, AvatarAdatper.ViewHolder> {

    /**
     * A position, not an item. It starts at 0, so the first avatar is marked until
     * setSelectedIndex is called.
     */
    private int selectedIndex = 0;

    public AvatarAdatper(@NonNull Context context) {
        super(context, R.layout.item_avatar);
    }

    @Override
    protected void convertItem(ViewHolder holder, DefaultHead item) {
        // loadRound gives every avatar the same round treatment regardless of selection.
        MyGlideApp.with(context).loadRound(item.getHead_src()).into(holder.ivAvatar);
        // Selection is by position, so if the data is reordered, the mark stays at the same index
        // rather than following the item.
        if (selectedIndex == holder.getAdapterPosition()) {
            holder.rlBorder.setVisibility(View.VISIBLE);
            // Exactly one of the border and background is visible per row, and both branches set
            // both views so recycled holders are reset.
            holder.ivBg.setVisibility(View.GONE);
        } else {
            holder.rlBorder.setVisibility(View.GONE);
            holder.ivBg.setVisibility(View.VISIBLE);
        }
    }

    public void setSelectedIndex(int mIndex) {
        this.selectedIndex = mIndex;
        // A full refresh clears the border on the old row and draws it on the new one.
        notifyDataSetChanged();
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_avatar)
        ImageView ivAvatar;
        @BindView(R.id.rl_border)
        RelativeLayout rlBorder;
        @BindView(R.id.iv_bg)
        ImageView ivBg;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
