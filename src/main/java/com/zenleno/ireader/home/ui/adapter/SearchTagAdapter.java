package com.zenleno.ireader.home.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.libbase.base.adapter.BaseAdapter;

/**
 * The tags chosen for a tag search, one chip each; a tap on a chip takes its tag back out.
 */
public class SearchTagAdapter extends BaseAdapter<String, BaseViewHolder> {
    public SearchTagAdapter(@NonNull Context context) {
        super(context, R.layout.item_search_tag);
    }

    @Override
    protected void convertItem(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_tag, item);
    }
}
