/*
 * Binds BookPoster rows into list_item_more. setSearchType only changes how the next bound rows
 * build their title, so rows already on screen keep the old format until they are bound again.
 */
package com.zenleno.ireader.home.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.ireader.home.ui.activity.SearchActivity;
import com.zenleno.libbase.base.adapter.BaseAdapter;
import com.zenleno.libbase.utils.image.MyGlideApp;

/**
 * The search results: cover, name, author and type, and the summary. An author search leads with
 * the author's name.
 */
public class SearchAdapter extends BaseAdapter<BookPoster, BaseViewHolder> {
    /**
     * Until setSearchType is called, rows use the book title format.
     */
    private int searchType = SearchActivity.TYPE_BOOK;

    public SearchAdapter(@NonNull Context context) {
        super(context, R.layout.list_item_more);
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    @Override
    protected void convertItem(BaseViewHolder holder, BookPoster item) {
        MyGlideApp.with(context).load(item.getNovel_cover()).into((android.widget.ImageView) holder.getView(R.id.iv_poster));
        if (searchType == SearchActivity.TYPE_AUTHOR) {
            // An author search puts the author first, e.g. "author · name", while the line below
            // still begins with the author.
            holder.setText(R.id.tv_novel, item.getNovel_author() + " · " + item.getNovel_name());
        } else {
            holder.setText(R.id.tv_novel, item.getNovel_name());
        }
        // The subtitle is always author and type name, whatever the search type.
        holder.setText(R.id.tv_sub, item.getNovel_author() + " · " + item.getType_name());
        holder.setText(R.id.tv_desc, item.getNovel_info());
    }
}
