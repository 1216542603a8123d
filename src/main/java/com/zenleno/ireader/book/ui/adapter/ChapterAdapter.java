/*
 * Fills each row of a chapter list with the chapter name, a formatted time, an optional volume
 * label and a state icon whose look depends on whether the chapter is paid and subscribed. The
 * night-mode flag is read once when the adapter is built, so a theme change takes effect only with
 * a new adapter. setCurrentPosition marks one row, which then gets a fixed highlight color instead
 * of its normal color, and rebinds all rows.
 */
package com.zenleno.ireader.book.ui.adapter;

import android.content.Context;
import android.graphics.Color;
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

public class ChapterAdapter extends BaseAdapter<Chapter, ChapterAdapter.ViewHolder> {
    /**
     * Adapter position of the highlighted row; -1 matches no row, so nothing is highlighted until
     * setCurrentPosition is called.
     */
    private int currentPosition = -1;
    private final boolean nightMode;

    public ChapterAdapter(@NonNull Context context) {
        super(context, R.layout.book_chapter);
        nightMode = ThemeManager.getInstance().isNightMode();
    }

    @Override
    protected void convertItem(ChapterAdapter.ViewHolder holder, Chapter item) {
        holder.tvChapter.setText(item.getChapter_name());
        holder.tvTime.setText(TimeUtils.formatMinute(item.getChapter_time()));
        // Free chapters hide the icon. Paid, subscribed chapters show it enabled with the name
        // selected. Paid, unsubscribed chapters show it disabled with the name unselected.
        if (item.isPay()) {
            if (item.isSubscribe()) {
                holder.tvChapter.setSelected(true);
                holder.ivState.setEnabled(true);

            } else {
                holder.tvChapter.setSelected(false);
                holder.ivState.setEnabled(false);
            }
            holder.ivState.setVisibility(View.VISIBLE);
        } else {
            holder.tvChapter.setSelected(true);
            holder.ivState.setVisibility(View.GONE);
        }
        // Text color follows a fixed priority: the current row wins, then paid-but-unsubscribed
        // rows get gray_999, and all others get gray333_ff70, each with a night variant. Example:
        // with currentPosition 3, row 3 gets the highlight even when its chapter is paid and
        // unsubscribed.
        if (holder.getAdapterPosition() == currentPosition) {
            holder.tvChapter.setTextColor(Color.parseColor("#AA1E24"));
        } else if (item.isPay() && !item.isSubscribe()) {
            if (nightMode) {
                holder.tvChapter.setTextColor(context.getResources().getColor(R.color.gray_999_night));
            } else {
                holder.tvChapter.setTextColor(context.getResources().getColor(R.color.gray_999));
            }
        } else {
            if (nightMode) {
                holder.tvChapter.setTextColor(context.getResources().getColor(R.color.gray333_ff70_night));
            } else {
                holder.tvChapter.setTextColor(context.getResources().getColor(R.color.gray333_ff70));
            }
        }
        if (item.isPay()) {
            if (item.isSubscribe()) {
                holder.ivState.setEnabled(true);
            } else {
                holder.ivState.setEnabled(false);
            }
            holder.ivState.setVisibility(View.VISIBLE);
        } else {
            holder.ivState.setVisibility(View.GONE);
        }
        // TextUtils.isEmpty treats null and "" alike, so either one hides the volume label.
        if (TextUtils.isEmpty(item.getVolumeName())){
            holder.tvVolume.setVisibility(View.GONE);
        }else {
            holder.tvVolume.setVisibility(View.VISIBLE);
            holder.tvVolume.setText(item.getVolumeName());
        }

    }

    /**
     * Rebinds every row because both the previously highlighted row and the new one must change
     * color.
     */
    public void setCurrentPosition(int mCurrent) {
        this.currentPosition = mCurrent;
        notifyDataSetChanged();
    }


    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_chapter)
        TextView tvChapter;
        @BindView(R.id.tv_time)
        TextView tvTime;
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
