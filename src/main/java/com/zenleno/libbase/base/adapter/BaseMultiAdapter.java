/*
 * Multi-type variant of BaseAdapter: the view type of each position comes from
 * getMultiItemViewType, and the holder for a type comes from createMultiViewHolder.
 */
package com.zenleno.libbase.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class BaseMultiAdapter<E, VH extends BaseViewHolder> extends BaseAdapter<E, VH> {

    public BaseMultiAdapter(Context context) {
        this(context, null);
    }

    public BaseMultiAdapter(Context context, @Nullable List<E> data) {
        // Layout id 0 is passed because row layouts are chosen per view type in
        // createMultiViewHolder rather than from one layout.
        super(context, 0, data);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getMultiItemViewType(position);
    }

    @Override
    protected VH onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createMultiViewHolder(parent, viewType);
    }

    protected abstract VH createMultiViewHolder(ViewGroup parent, int viewType);

    /** The row layout inflated into the list, not attached (the 2.x list library's helper). */
    protected View getItemView(int layoutResId, ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
    }

    protected abstract int getMultiItemViewType(int position);

}
