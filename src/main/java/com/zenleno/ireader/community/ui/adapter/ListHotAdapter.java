/*
 * Binds book list rows for both ranked and unranked tabs. The count line joins book count and star
 * count, so 12 books and 30 stars read "12本 · 30收藏".
 */
package com.zenleno.ireader.community.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.community.server.entity.list.BookList;
import com.zenleno.libbase.base.adapter.BaseAdapter;

/**
 * Book lists in rows: title, owner, how many books and stars; ranked rows show their place.
 */
public class ListHotAdapter extends BaseAdapter<BookList, BaseViewHolder> {
    /**
     * Fixed at construction; decides whether the rank label is visible.
     */
    private final boolean ranked;

    public ListHotAdapter(@NonNull Context context, boolean ranked) {
        super(context, R.layout.item_list_hot);
        this.ranked = ranked;
    }

    @Override
    protected void convertItem(BaseViewHolder helper, BookList item) {
        // BaseViewHolder.setGone shows the view when the flag is true and sets it gone otherwise,
        // so only ranked adapters show the rank.
        helper.setGone(R.id.tv_rank, ranked);
        // The rank is the adapter position minus header rows plus one, so the first data row under
        // one header (position 1) shows 1. The text is set even when the label is hidden.
        helper.setText(R.id.tv_rank, String.valueOf(helper.getAdapterPosition() - getHeaderLayoutCount() + 1));
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_author, item.getUser_nickname());
        helper.setText(R.id.tv_count, item.getNovel_num() + "本 · " + item.getColl_num() + "收藏");
    }
}
