/*
 * Fills the item_category row with each module's name only; the adapter holds no selection state,
 * so choosing a module is left to the listeners its owner sets.
 */
package com.zenleno.ireader.community.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.community.server.entity.forum.Module;
import com.zenleno.libbase.base.adapter.BaseAdapter;

/**
 * The forum modules a post can go to, by name.
 */
public class CategoryAdapter extends BaseAdapter<Module, BaseViewHolder> {
    public CategoryAdapter(@NonNull Context context) {
        super(context, R.layout.item_category);
    }

    @Override
    protected void convertItem(BaseViewHolder helper, Module item) {
        helper.setText(R.id.tv_name, item.getName());
    }
}
