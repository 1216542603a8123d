/*
 * Shows each String item as a row of the book_detail_empty layout. convertItem binds nothing, so
 * every row looks the same and the list size only sets how many rows appear.
 */
package com.zenleno.ireader.book.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.libbase.base.adapter.BaseAdapter;

public class BookDetailAdapter extends BaseAdapter<String, BookDetailAdapter.ViewHolder> {
    public BookDetailAdapter(@NonNull Context context) {
        super(context, R.layout.book_detail_empty);
    }

    @Override
    protected void convertItem(ViewHolder holder, String item) {

    }


    public static class ViewHolder extends BaseViewHolder {
        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
