/*
 * Same list helpers, load-more flags and empty-view sizing as BaseAdapter, but built on
 * MyBaseQuickAdapter with MyBaseViewHolder rows. Rather than a data observer, the empty view is
 * resized right after setEmptyView and after each header add, set or remove, and after nothing
 * else. Item edits other than clear, setItems and removeData change only the held list and leave
 * the redraw to the caller.
 */
package com.zenleno.libbase.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Describe: 封装了一些常用组件操作 addItem 等
 */
public abstract class CustomBaseAdapter<E, VH extends MyBaseViewHolder> extends MyBaseQuickAdapter<E, MyBaseViewHolder> {
    private boolean loadMoreEnded;
    private boolean loadMoreGone;
    /**
     * 头部布局尚未测量时，等待布局完成后再调整空布局高度
     */
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    protected Context context;


    public CustomBaseAdapter(@NonNull Context context, int layoutResId) {
        this(context, layoutResId, null);
        notifyDataSetChanged();
    }

    public CustomBaseAdapter(@NonNull Context context, int layoutResId, @Nullable List<E> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    @NotNull
    protected MyBaseViewHolder createBaseViewHolder(@NotNull View view) {
        return new MyBaseViewHolder(view);
    }

    @Override
    @NotNull
    protected MyBaseViewHolder createBaseViewHolder(@NotNull ViewGroup parent, int layoutResId) {
        // Inflates the row with getItemView and hands it to the superclass's single-view factory,
        // not to the override above.
        return super.createBaseViewHolder(getItemView(layoutResId, parent));
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void convert(@NotNull final MyBaseViewHolder helper, E item) {
        // The cast is unchecked at this point; convertItem receives whatever holder
        // createBaseViewHolder built.
        convertItem((VH) helper, item);
    }

    protected abstract void convertItem(VH helper, E item);

    public void clear() {
        getData().clear();
        notifyDataSetChanged();
    }

    public void setItems(List<E> data) {
        getData().clear();
        getData().addAll(data);
        notifyDataSetChanged();
    }

    /**
     * 添加数据
     */
    public void addItem(E item) {
        getData().add(item);
    }

    public void insertItem(E item, int position) {
        getData().add(position, item);
    }

    public void addAllItems(List<E> items) {
        getData().addAll(items);
    }

    public boolean containsItem(E item) {
        return mData.contains(item);
    }

    public boolean isDataEmpty() {
        return getData().isEmpty();
    }

    @Override
    public void loadMoreEnd(boolean gone) {
        // Lets the superclass end load-more first, then records the flags read by isLoadMoreEnded
        // and isLoadMoreGone; setEnableLoadMore clears the ended flag again.
        super.loadMoreEnd(gone);
        loadMoreGone = gone;
        loadMoreEnded = true;
    }

    public boolean isLoadMoreEnded() {
        return loadMoreEnded;
    }

    public boolean isLoadMoreGone() {
        return loadMoreGone;
    }

    /**
     * 修改数据
     */
    public void setItem(E item, int position) {
        mData.set(position, item);
    }

    public void removeItem(E item) {
        mData.remove(item);
    }

    public void clearEmptyViews() {
        if (getEmptyViewCount() > 0) {
            // The empty view must be a ViewGroup, or this cast throws; its children are removed
            // while the view itself stays set.
            ViewGroup emptyLayout = (ViewGroup) getEmptyView();
            emptyLayout.removeAllViews();
        }
    }

    private void compatibilityDataSizeChanged(int size) {
        // A null data list counts as size 0. Called with 0 after a removal, it redraws everything
        // once the last item is gone, as when one item goes to none.
        final int dataSize = mData == null ? 0 : mData.size();
        if (dataSize == size) {
            notifyDataSetChanged();
        }
    }


    public void removeData(@IntRange(from = 0) int position) {
        remove(position);
        // The row notice adds the header count, since adapter rows include headers: with two
        // headers, data position 0 is row 2.
        notifyItemRemoved(position + getHeaderLayoutCount());
        compatibilityDataSizeChanged(0);
    }

    @Override
    public void remove(@IntRange(from = 0) int position) {
        mData.remove(position);
    }

    //region TOP
    private void adjustEmptyViewOnLayout(View emptyView, View topView) {
        setViewHeight(emptyView, getRecyclerView().getHeight() - topView.getHeight());
        topView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        globalLayoutListener = null;
    }

    private void setViewHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        params.height = height;
        view.setLayoutParams(params);
    }

    private void updateEmptyView() {
        if (getEmptyViewCount() > 0) {
            // Same sizing as BaseAdapter: the list height less the header height, deferred through
            // a one-shot layout listener while the header still measures 0, and -1, which is
            // MATCH_PARENT, when there is no header.
            final View emptyView = getEmptyView();
            if (getHeaderLayoutCount() > 0) {
                if (globalLayoutListener != null) {
                    return;
                }
                final View topView = getHeaderLayout();
                int totalHeight = topView.getHeight();
                if (totalHeight == 0) {
                    // The field guards against stacking listeners: later calls return early until
                    // adjustEmptyViewOnLayout runs and clears it.
                    globalLayoutListener = () -> adjustEmptyViewOnLayout(emptyView, topView);
                    topView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
                } else {
                    setViewHeight(emptyView, getRecyclerView().getHeight() - totalHeight);
                }
            } else {
                setViewHeight(emptyView, -1);
            }
        }
    }

    @Override
    public void setEmptyView(View emptyView) {
        super.setEmptyView(emptyView);
        // Sizing runs after the superclass has stored the view, so getEmptyView returns the new
        // one.
        updateEmptyView();
    }

    @Override
    public int setHeaderView(View header, int index, int orientation) {
        int position = super.setHeaderView(header, index, orientation);
        // Each header change alters the room left below the headers, so the empty view is resized
        // after it.
        updateEmptyView();
        return position;
    }

    @Override
    public int addHeaderView(View header, int index, int orientation) {
        int position = super.addHeaderView(header, index, orientation);
        updateEmptyView();
        return position;
    }

    @Override
    public void removeAllHeaderView() {
        super.removeAllHeaderView();
        updateEmptyView();
    }

    @Override
    public void removeHeaderView(View header) {
        super.removeHeaderView(header);
        updateEmptyView();
    }

    @Override
    public void setEnableLoadMore(boolean enable) {
        super.setEnableLoadMore(enable);
        loadMoreEnded = false;
    }

    @Override
    public void bindToRecyclerView(RecyclerView recyclerView) {
        // Only the first call binds through the superclass; later calls set this adapter on the
        // already bound view and ignore the argument.
        if (getRecyclerView() == null) {
            super.bindToRecyclerView(recyclerView);
        } else {
            getRecyclerView().setAdapter(this);
        }
    }

    //endregion
}
