// Stand-in for BRVAH 2.x's BaseViewHolder (com.chad.library.adapter.base.BaseViewHolder), which the
// older version (com.zenleno.*) binds its rows with; no registry serves BRVAH 2.x, and 3.x (served,
// used by the current program) keeps its holder under viewholder/. This one is a 3.x holder with
// the 2.x members the older rows call: setGone(id, visible) keeps 2.x's meaning (true shows the
// view), addOnClickListener routes taps to the adapter's item-child click listener.
package com.chad.library.adapter.base;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public class BaseViewHolder extends com.chad.library.adapter.base.viewholder.BaseViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }

    /** 2.x meaning: true shows the view, false hides it (GONE). */
    @Override
    public BaseViewHolder setGone(@IdRes int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    public BaseViewHolder setText(@IdRes int viewId, CharSequence value) {
        super.setText(viewId, value);
        return this;
    }

    @Override
    public BaseViewHolder setVisible(@IdRes int viewId, boolean visible) {
        super.setVisible(viewId, visible);
        return this;
    }

    public BaseViewHolder addOnClickListener(@IdRes int... viewIds) {
        for (int id : viewIds) {
            View child = getView(id);
            child.setClickable(true);
            child.setOnClickListener(v -> {
                RecyclerView.Adapter<?> adapter = getBindingAdapter();
                int position = getBindingAdapterPosition();
                if (adapter instanceof BaseQuickAdapter && position != RecyclerView.NO_POSITION) {
                    BaseQuickAdapter<?, ?> quick = (BaseQuickAdapter<?, ?>) adapter;
                    OnItemChildClickListener listener = quick.getOnItemChildClickListener();
                    if (listener != null) {
                        listener.onItemChildClick(quick, v, position - quick.getHeaderLayoutCount());
                    }
                }
            });
        }
        return this;
    }
}
