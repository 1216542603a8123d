/*
 * Keeps the checked book lists in a list separate from the data. Rows read it to set the check
 * icon, toggleSelected flips one entry and redraws its row, and the getters give the selection to
 * the screen.
 */
package com.zenleno.ireader.community.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.community.server.entity.list.BookList;
import com.zenleno.libbase.base.adapter.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's book lists with a check each, for deleting several at once.
 */
public class ListManageAdapter extends BaseAdapter<BookList, BaseViewHolder> {
    /**
     * Membership relies on BookList.equals through contains and remove; only clearSelected empties
     * this list.
     */
    private final List<BookList> selected = new ArrayList<>();

    public ListManageAdapter(@NonNull Context context) {
        super(context, R.layout.item_list_manage);
    }

    @Override
    protected void convertItem(BaseViewHolder helper, BookList item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_count, item.getNovel_num() + "本");
        helper.getView(R.id.iv_check).setSelected(selected.contains(item));
    }

    public void toggleSelected(int position) {
        BookList item = getItem(position);
        // remove returns false when the item was not selected, so one call unchecks a checked item
        // and checks an unchecked one.
        if (!selected.remove(item)) {
            selected.add(item);
        }
        // The data position is shifted by the header count to reach the row's adapter position.
        notifyItemChanged(position + getHeaderLayoutCount());
    }

    public List<BookList> getSelectedItems() {
        // Returns the live list, so changes made by the caller change the selection itself.
        return selected;
    }

    public List<Integer> getSelectedIds() {
        List<Integer> ids = new ArrayList<>();
        for (BookList item : selected) {
            ids.add(item.getBooklist_id());
        }
        return ids;
    }

    public void clearSelected() {
        selected.clear();
        notifyDataSetChanged();
    }
}
