/*
 * Adapter for a list of SecondFilter entries that shows each entry's type name and highlights one
 * row. convertItem compares the row's adapter position with selectedPosition, then sets the text
 * view's selected state and its fake-bold paint. setSelectedPosition moves the highlight and
 * redraws all rows.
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
import com.zenleno.ireader.home.server.entity.SecondFilter;
import com.zenleno.libbase.base.adapter.BaseAdapter;

public class FilterSecondAdapter extends BaseAdapter<SecondFilter, FilterSecondAdapter.ViewHolder> {
    /**
     * Starts at 0, so the first row is highlighted before any choice is made; a value outside the
     * list highlights nothing.
     */
    private int selectedPosition = 0;

    public FilterSecondAdapter(@NonNull Context context) {
        super(context, R.layout.item_filter_second);
    }

    @Override
    protected void convertItem(ViewHolder holder, SecondFilter item) {
        holder.tvItem.setText(item.getType_name());
        // Both branches set the state explicitly because a recycled holder keeps the selected and
        // bold settings of the row it showed before.
        if (selectedPosition == holder.getAdapterPosition()) {
            holder.tvItem.setSelected(true);
            holder.tvItem.getPaint().setFakeBoldText(true);
        } else {
            holder.tvItem.setSelected(false);
            holder.tvItem.getPaint().setFakeBoldText(false);
        }
    }

    /**
     * Any int is accepted without a range check; every row is rebound, not only the old and new
     * ones.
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
