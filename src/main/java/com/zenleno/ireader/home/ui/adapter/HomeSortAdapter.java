/*
 * Lists sort categories by their type name and marks one row as selected. The selected row is the
 * one whose adapter position equals selectedIndex, which starts at 0. setSelectedIndex moves the
 * mark and rebinds all rows.
 */
package com.zenleno.ireader.home.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.home.server.entity.SortBean;
import com.zenleno.libbase.base.adapter.BaseAdapter;

public class HomeSortAdapter extends BaseAdapter<SortBean, HomeSortAdapter.ViewHolder> {

    private int selectedIndex = 0;

    public HomeSortAdapter(@NonNull Context context) {
        super(context, R.layout.home_item_sort);
    }

    @Override
    protected void convertItem(ViewHolder holder, SortBean item) {
        holder.mTvSort.setText(item.getType_name());
        // setSelected is called in both cases, so a recycled view drops a stale selected state.
        // With selectedIndex 2, only the row at position 2 is selected.
        if (selectedIndex == holder.getAdapterPosition()) {
            holder.mTvSort.setSelected(true);
        } else {
            holder.mTvSort.setSelected(false);
        }
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_sort)
        TextView mTvSort;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
