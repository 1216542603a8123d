/*
 * Adapter for a list of ThirdFilter entries that shows each entry's type name and marks one row as
 * chosen. convertItem compares the row's adapter position with selectedPosition and sets the
 * selected state and fake-bold paint to match. setSelectedPosition moves the mark and redraws all
 * rows.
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
import com.zenleno.ireader.home.server.entity.ThirdFilter;
import com.zenleno.libbase.base.adapter.BaseAdapter;

public class FilterThirdAdapter extends BaseAdapter<ThirdFilter, FilterThirdAdapter.ViewHolder> {
    /**
     * Starts at 0, so the first entry is marked before any selection; an index past the end marks
     * no row.
     */
    private int selectedPosition = 0;

    public FilterThirdAdapter(@NonNull Context context) {
        super(context, R.layout.item_filter_third);
    }

    @Override
    protected void convertItem(ViewHolder holder, ThirdFilter item) {
        holder.tvItem.setText(item.getType_name());
        // The state is reset in the else branch too, since a recycled holder may still carry the
        // bold text of a previously selected row.
        if (selectedPosition == holder.getAdapterPosition()) {
            holder.tvItem.setSelected(true);
            holder.tvItem.getPaint().setFakeBoldText(true);
        } else {
            holder.tvItem.setSelected(false);
            holder.tvItem.getPaint().setFakeBoldText(false);
        }
    }

    /**
     * Any int is stored as is; all rows are rebound rather than just the two whose state changed.
     */
    public void setSelectedPosition(int current) {
        selectedPosition = current;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_item)
        TextView tvItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
