/*
 * Fills rows of a chapter list with name, time, a price, an optional volume label and a state
 * icon. Only paid, unsubscribed chapters show the price and icon. Their icon's selected state
 * mirrors the chapter's own isSelected flag, so changing that flag and rebinding updates the icon.
 */
package com.zenleno.ireader.book.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.server.entity.Chapter;
import com.zenleno.libbase.base.adapter.BaseAdapter;
import com.zenleno.libbase.utils.TimeUtils;

import theme.ThemeManager;

public class CustomAdapter extends BaseAdapter<Chapter, CustomAdapter.ViewHolder> {
    /**
     * Read once in the constructor, so a theme change takes effect only with a new adapter.
     */
    private final boolean nightMode;
    public CustomAdapter(@NonNull Context context) {
        super(context, R.layout.book_chapter_custom);
        nightMode = ThemeManager.getInstance().isNightMode();
    }

    @Override
    protected void convertItem(ViewHolder holder, Chapter item) {
        holder.tvChapter.setText(item.getChapter_name());
        holder.tvTime.setText(TimeUtils.formatMinute(item.getChapter_time()));
        // The price text is set on every row even when its view is hidden below; a price of 20,
        // for example, becomes 20 followed by a fixed unit text.
        holder.tvPrice.setText(new StringBuilder().append(item.getChapter_price()).append("书币"));
        if (item.isPay()){
            if (item.isSubscribe()){
                // INVISIBLE keeps the icon's layout space, while GONE on the price frees its
                // space.
                holder.ivState.setVisibility(View.INVISIBLE);
                holder.tvPrice.setVisibility(View.GONE);
            }else {
                holder.ivState.setVisibility(View.VISIBLE);
                holder.tvPrice.setVisibility(View.VISIBLE);
                if (item.isSelected()){
                    holder.ivState.setSelected(true);
                }else {
                    holder.ivState.setSelected(false);
                }
            }
        }else {
            holder.ivState.setVisibility(View.INVISIBLE);
            holder.tvPrice.setVisibility(View.GONE);
        }
        // Paid-but-unsubscribed chapters get gray_999 and all others gray333_ff70, each with a
        // night variant. Unlike ChapterAdapter, no row is highlighted.
        if(item.isPay() && !item.isSubscribe()){
            if (nightMode){
                holder.tvChapter.setTextColor(context.getResources().getColor(R.color.gray_999_night));
            }else {
                holder.tvChapter.setTextColor(context.getResources().getColor(R.color.gray_999));
            }
        }else {
            if (nightMode){
                holder.tvChapter.setTextColor(context.getResources().getColor(R.color.gray333_ff70_night));
            }else {
                holder.tvChapter.setTextColor(context.getResources().getColor(R.color.gray333_ff70));
            }
        }
        if (TextUtils.isEmpty(item.getVolumeName())){
            holder.tvVolume.setVisibility(View.GONE);
        }else {
            holder.tvVolume.setVisibility(View.VISIBLE);
            holder.tvVolume.setText(item.getVolumeName());
        }
    }


    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_chapter)
        TextView tvChapter;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_volume)
        TextView tvVolume;
        @BindView(R.id.iv_state)
        ImageView ivState;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
