/*
 * Reuses the book list detail row layout for shelf books, putting only the author in the subtitle.
 * The remark view is set gone on every bind, so recycled rows never show one.
 */
package com.zenleno.ireader.community.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.community.server.entity.list.ListItem;
import com.zenleno.libbase.base.adapter.BaseAdapter;

/**
 * The user's shelf books to add to a book list: name and author.
 */
public class ListShellAdapter extends BaseAdapter<ListItem, BaseViewHolder> {
    public ListShellAdapter(@NonNull Context context) {
        super(context, R.layout.item_list_detail);
    }

    @Override
    protected void convertItem(BaseViewHolder helper, ListItem item) {
        helper.setText(R.id.tv_name, item.getNovel_name());
        helper.setText(R.id.tv_sub, item.getNovel_author());
        helper.setGone(R.id.tv_book_desc, false);
    }
}
