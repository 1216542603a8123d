/*
 * Shows one tag group as items that can be toggled, and reports each change to a single listener.
 * toggle adds or removes a data position, redraws that one item (offset by the header count) and
 * passes the listener a one-element list. clearSelection empties the selection, redraws everything
 * and passes the positions that had been selected. convertItem reads the same list, turning the
 * holder's adapter position back into a data position by subtracting the headers.
 */
package com.zenleno.ireader.home.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.libbase.base.adapter.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One group of the search page's tags (series, style or element): the tags in a grid, each one
 * selected or not; the selected positions are kept in the order they were chosen.
 */
public class TagAdapter extends BaseAdapter<String, BaseViewHolder> {
    /**
     * The group's index (0 series, 1 style, 2 element).
     */
    private final int group;
    /**
     * Data positions (headers not counted), in the order first chosen; deselecting a tag and
     * choosing it again moves it to the end.
     */
    private final List<Integer> selectedPositions = new ArrayList<>();
    private OnSelectionChangeListener selectionChangeListener;

    public TagAdapter(@NonNull Context context, int layoutResId, int group) {
        super(context, layoutResId);
        this.group = group;
    }

    @Override
    protected void convertItem(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_tag, item);
        // Subtracts the header count so the adapter position matches the data positions stored in
        // selectedPositions.
        holder.itemView.setSelected(selectedPositions.contains(holder.getAdapterPosition() - getHeaderLayoutCount()));
    }

    public int getGroup() {
        return group;
    }

    /**
     * Returns the live list, not a copy; a caller that changes it sees the ticks change only after
     * the next redraw.
     */
    public List<Integer> getSelectedPositions() {
        return selectedPositions;
    }

    public void toggle(int position) {
        if (selectedPositions.contains(position)) {
            // Integer.valueOf makes this remove(Object), which drops the value; remove(int) would
            // drop the element at that index.
            selectedPositions.remove(Integer.valueOf(position));
        } else {
            selectedPositions.add(position);
        }
        // Notifying needs the adapter position, hence the header offset: data position 2 with one
        // header redraws item 3.
        notifyItemChanged(position + getHeaderLayoutCount());
        if (selectionChangeListener != null) {
            List<Integer> changed = new ArrayList<>();
            changed.add(position);
            selectionChangeListener.onSelectionChanged(changed);
        }
    }

    public void clearSelection() {
        if (selectedPositions.isEmpty()) {
            return;
        }
        // Copied before clearing so the listener gets the positions that were selected; an empty
        // selection has already returned, so no event fires.
        List<Integer> changed = new ArrayList<>(selectedPositions);
        selectedPositions.clear();
        notifyDataSetChanged();
        if (selectionChangeListener != null) {
            selectionChangeListener.onSelectionChanged(changed);
        }
    }

    public void setOnSelectionChangeListener(OnSelectionChangeListener listener) {
        this.selectionChangeListener = listener;
    }

    public interface OnSelectionChangeListener {
        /**
         * changedPositions are data positions: one for a toggle, every previously selected one for
         * a clear; the new state is read from getSelectedPositions.
         */
        void onSelectionChanged(List<Integer> changedPositions);
    }
}
