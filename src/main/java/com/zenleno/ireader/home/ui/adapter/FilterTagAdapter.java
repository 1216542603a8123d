/*
 * Adapter for a list of plain tag strings that highlights at most one tag. convertItem shows the
 * string and sets the selected state and fake-bold paint when the row's adapter position equals
 * selectedPosition. setSelectedPosition changes that index and redraws every row.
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
import com.zenleno.libbase.base.adapter.BaseAdapter;

public class FilterTagAdapter extends BaseAdapter<String, FilterTagAdapter.ViewHolder> {
    /**
     * -1 is below every list index, so a newly shown list has no tag highlighted until
     * setSelectedPosition is called.
     */
    private int selectedPosition = -1;

    public FilterTagAdapter(@NonNull Context context) {
        super(context, R.layout.item_filter_tag);
    }

    @Override
    protected void convertItem(ViewHolder holder, String item) {
        holder.tvItem.setText(item);
        // Both branches are needed because recycled holders keep the previous row's selected and
        // bold state.
        if (selectedPosition == holder.getAdapterPosition()) {
            holder.tvItem.setSelected(true);
            holder.tvItem.getPaint().setFakeBoldText(true);
        } else {
            holder.tvItem.setSelected(false);
            holder.tvItem.getPaint().setFakeBoldText(false);
        }
    }

    /**
     * No range check; passing -1 again removes the highlight.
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
