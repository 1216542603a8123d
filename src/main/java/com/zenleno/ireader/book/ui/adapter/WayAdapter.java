/*
 * Shows WayItem entries in item_way rows through the shared BaseAdapter, which inflates the layout
 * and calls convertItem for each item with a ButterKnife-bound ViewHolder. Each row gets the
 * item's date and remark, plus a year label that is visible only on items flagged to show it.
 */
package com.zenleno.ireader.book.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.server.entity.WayItem;
import com.zenleno.libbase.base.adapter.BaseAdapter;

public class WayAdapter extends BaseAdapter<WayItem, WayAdapter.ViewHolder> {

    public WayAdapter(@NonNull Context context) {
        super(context, R.layout.item_way);

    }

    @Override
    protected void convertItem(ViewHolder helper, WayItem item) {

        helper.tvTime.setText(item.getDate());
        helper.tvContent.setText(item.getRemark());


        // The suffix 年 is appended to the year, so a year value N reads "N年". The text is set even
        // when the label ends up hidden.
        helper.tvYear.setText(item.getYear() + "年");
        // Both branches are needed because holders are recycled, so a reused row would otherwise
        // keep the previous item's label. GONE also removes the label's space.
        if(item.isShowYear()){
            helper.tvYear.setVisibility(View.VISIBLE);
        }else{
            helper.tvYear.setVisibility(View.GONE);
        }
    }

    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_year)
        TextView tvYear;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(com.shuyu.waveview.R.id.tv_content)
        TextView tvContent;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
