/*
 * Puts each pinned post's title into the item_blog_top row; no child clicks are registered, so
 * item taps are handled by whoever sets listeners on the adapter.
 */
package com.zenleno.ireader.community.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.community.server.entity.forum.Blog;
import com.zenleno.libbase.base.adapter.BaseAdapter;

/**
 * A module's pinned posts, by title.
 */
public class BlogTopAdapter extends BaseAdapter<Blog, BaseViewHolder> {
    public BlogTopAdapter(@NonNull Context context) {
        super(context, R.layout.item_blog_top);
    }

    @Override
    protected void convertItem(BaseViewHolder helper, Blog item) {
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
