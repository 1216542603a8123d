/*
 * Draws a list of rank names with the row at currentIndex highlighted: that row's text is enabled
 * and its indicator shown, while the others are disabled and hide it. When sex is 2, the "新风榜"
 * entry collapses to zero height instead of being removed, so positions stay aligned with the list
 * data.
 */
package com.zenleno.ireader.rank.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.libbase.base.adapter.BaseAdapter;
import com.zenleno.libbase.utils.ScreenUtils;

public class RankIndexAdapter extends BaseAdapter<String, RankIndexAdapter.ViewHolder> {

    /**
     * Compared with getAdapterPosition, so it is an adapter position; the default 0 highlights the
     * first row.
     */
    private int currentIndex = 0;
    private int sex = 1;


    public RankIndexAdapter(@NonNull Context context) {
        super(context, R.layout.list_rank_index);
    }

    @Override
    protected void convertItem(ViewHolder holder, String data) {

        // Both branches set visibility and height because holders are recycled: a row collapsed
        // for one entry would otherwise stay at 0 dp when reused for another, so the else branch
        // restores it to 45 dp.
        if (sex == 2 && "新风榜".equals(data)) {
            holder.itemll.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams  = holder.itemll.getLayoutParams();
            layoutParams.height = ScreenUtils.dpToPx(0);
            holder.itemll.setLayoutParams(layoutParams);
        } else {
            holder.itemll.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams  = holder.itemll.getLayoutParams();
            layoutParams.height = ScreenUtils.dpToPx(45);
            holder.itemll.setLayoutParams(layoutParams);

            holder.tvIndex.setText(data);
            if (holder.getAdapterPosition() == currentIndex) {
                holder.tvIndex.setEnabled(true);
                holder.ivIndicator.setVisibility(View.VISIBLE);
            } else {
                holder.tvIndex.setEnabled(false);
                holder.ivIndicator.setVisibility(View.GONE);
            }
        }
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        notifyDataSetChanged();
    }

    /**
     * Unlike setCurrentIndex, this does not notify, so the new value only shows once rows are
     * rebound, e.g. by a later setCurrentIndex call.
     */
    public void setSex(int sex) {
        this.sex = sex;
    }

    public static
    class ViewHolder extends BaseViewHolder{
        @BindView(R.id.tv_index)
        TextView tvIndex;
        @BindView(R.id.iv_indicator)
        ImageView ivIndicator;
        @BindView(R.id.item_ll)
        RelativeLayout itemll;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
