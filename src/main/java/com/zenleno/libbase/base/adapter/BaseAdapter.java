/*
 * Quick-adapter base over the BRVAH list library that keeps a single-type item list, binds each
 * row through convertItem with the subclass's own holder type, and adds list helpers plus the
 * load-more calls under their older names. Most list helpers only edit the held list and leave
 * redrawing to the caller, while clear, setItems and removeData notify. An observer added while
 * the adapter is attached to a RecyclerView resizes the empty view after each row change, so it
 * fills the space left below any header.
 */
package com.zenleno.libbase.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.util.AdapterUtilsKt;
import com.zenleno.libbase.utils.logger.LoggerManager;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Describe: 封装了一些常用组件操作 addItem 等
 * Load-more runs through BRVAH's load-more module; the 2.x calls the lists make (loadMoreEnd,
 * loadMoreComplete, loadMoreFail, setOnLoadMoreListener, setEnableLoadMore) are handed to it.
 */
public abstract class BaseAdapter<E, VH extends BaseViewHolder> extends BaseQuickAdapter<E, BaseViewHolder> implements LoadMoreModule {
    /**
     * Set by loadMoreEnd and cleared only by setEnableLoadMore; loadMoreGone keeps the flag given
     * to the last loadMoreEnd.
     */
    private boolean loadMoreEnded;
    private boolean loadMoreGone;
    /**
     * 头部布局尚未测量时，等待布局完成后再调整空布局高度
     */
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    protected Context context;


    public BaseAdapter(@NonNull Context context, int layoutResId) {
        this(context, layoutResId, null);
        notifyDataSetChanged();
    }

    public BaseAdapter(@NonNull Context context, int layoutResId, @Nullable List<E> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    @NotNull
    protected BaseViewHolder createBaseViewHolder(@NotNull View view) {
        return new BaseViewHolder(view);
    }

    @Override
    @NotNull
    protected BaseViewHolder createBaseViewHolder(@NotNull ViewGroup parent, int layoutResId) {
        return createItemHolder(AdapterUtilsKt.getItemView(parent, layoutResId));
    }

    /** The adapter's own holder for an item view (its VH type argument, which binds its views), else a plain one. */
    private BaseViewHolder createItemHolder(View view) {
        // Walks up from the runtime class to the superclass declared as BaseAdapter with type
        // arguments. For FooAdapter extends BaseAdapter<Foo, FooHolder> the first step matches and
        // FooHolder is built; for a subclass of BaseMultiAdapter<Foo, FooHolder> the walk reaches
        // BaseAdapter<E, VH>, where VH is a type variable, so a plain holder results. Reaching
        // Object also gives a plain holder.
        java.lang.reflect.Type type = getClass().getGenericSuperclass();
        Class<?> cls = getClass();
        while (!(type instanceof java.lang.reflect.ParameterizedType
                && ((java.lang.reflect.ParameterizedType) type).getRawType() == BaseAdapter.class)) {
            cls = cls.getSuperclass();
            if (cls == null || cls == Object.class) {
                return new BaseViewHolder(view);
            }
            type = cls.getGenericSuperclass();
        }
        java.lang.reflect.Type vh = ((java.lang.reflect.ParameterizedType) type).getActualTypeArguments()[1];
        // Only a concrete subclass of BaseViewHolder is built by reflection; it needs a
        // constructor taking just a View, which may be private, and without one this ends in
        // IllegalStateException rather than a plain holder.
        if (vh instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) vh) && vh != BaseViewHolder.class) {
            try {
                java.lang.reflect.Constructor<?> c = ((Class<?>) vh).getDeclaredConstructor(View.class);
                c.setAccessible(true);
                return (BaseViewHolder) c.newInstance(view);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + vh, e);
            }
        }
        return new BaseViewHolder(view);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void convert(@NotNull final BaseViewHolder helper, E item) {
        // Unchecked cast: createBaseViewHolder builds the adapter's own VH.
        convertItem((VH) helper, item);
    }

    protected abstract void convertItem(VH helper, E item);

    /**
     * 2.x setNewData: the list shown from now on, redrawn even when it is the list the adapter
     * already holds (3.x skips that case, so a list refilled in place would not show).
     */
    @Override
    public void setNewData(@Nullable List<E> data) {
        if (data != null && data == getData()) {
            notifyDataSetChanged();
        } else {
            super.setNewData(data);
        }
    }

    /**
     * clear and setItems keep the same list object, edit it in place and then redraw all rows.
     */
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
        // This and the other item edits below, apart from removeData, change only the held list
        // and notify nothing; call notifyDataSetChanged or a finer notify after them.
        getData().add(item);
    }

    public void insertItem(E item, int position) {
        getData().add(position, item);
    }

    public void addAllItems(List<E> items) {
        getData().addAll(items);
    }

    public boolean containsItem(E item) {
        return getData().contains(item);
    }

    public boolean isDataEmpty() {
        return getData().isEmpty();
    }

    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    public void loadMoreComplete() {
        getLoadMoreModule().loadMoreComplete();
    }

    public void loadMoreFail() {
        getLoadMoreModule().loadMoreFail();
    }

    /**
     * Also attaches this adapter through bindToRecyclerView, so once a view is bound, the
     * RecyclerView passed here is ignored.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener listener, RecyclerView recyclerView) {
        getLoadMoreModule().setOnLoadMoreListener(listener);
        bindToRecyclerView(recyclerView);
    }

    public void loadMoreEnd(boolean gone) {
        getLoadMoreModule().loadMoreEnd(gone);
        // The module is told first; the flags record the call so isLoadMoreEnded and
        // isLoadMoreGone answer without asking the module.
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
        getData().set(position, item);
    }

    public void removeItem(E item) {
        getData().remove(item);
    }

    public void clearEmptyViews() {
        if (hasEmptyView()) {
            ViewGroup emptyLayout = getEmptyLayout();
            emptyLayout.removeAllViews();
        }
    }


    public void removeData(@IntRange(from = 0) int position) {
        LoggerManager.d("removeData:"+position);
        // Adapter rows count headers too: with one header, data position 2 is row 3, so the row
        // index is worked out before the item is dropped.
        int internalPosition = position + getHeaderLayoutCount();
        remove(position);
        notifyItemRemoved(internalPosition);
        // BRVAH refreshes fully when the list size equals this, here only once the last item has gone.
        compatibilityDataSizeChanged(0);
        // Rebinds rows from the removed one onward so their positions refresh; the count is the
        // list size after removal, which covers at least the rows that moved up.
        notifyItemRangeChanged(internalPosition, getData().size());
    }

    @Override
    public void remove(@IntRange(from = 0) int position) {
        getData().remove(position);
    }

    //region TOP
    private void adjustEmptyViewOnLayout(View emptyView, View topView) {
        // Runs once after the header is laid out: with a 1600 px list and a 400 px header the
        // empty view gets 1200 px, then the listener removes itself and clears the field so a
        // later update may register again.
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

    /**
     * With headers, the empty view takes the list height less the header layout's height; a header
     * not yet measured reports 0, so sizing waits for layout, and a pending listener makes later
     * calls return at once instead of stacking listeners.
     */
    private void updateEmptyView() {
        if (hasEmptyView()) {
            final View emptyView = getEmptyLayout();
            if (getHeaderLayoutCount() > 0) {
                if (globalLayoutListener != null) {
                    return;
                }
                final View topView = getHeaderLayout();
                int totalHeight = topView.getHeight();
                if (totalHeight == 0) {
                    globalLayoutListener = () -> adjustEmptyViewOnLayout(emptyView, topView);
                    topView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
                } else {
                    setViewHeight(emptyView, getRecyclerView().getHeight() - totalHeight);
                }
            } else {
                // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so without headers the empty view
                // fills the list.
                setViewHeight(emptyView, -1);
            }
        }
    }

    /**
     * BRVAH 3 keeps setEmptyView and the header calls final: the empty view is resized whenever
     * the adapter's rows change, which those calls do.
     */
    private final RecyclerView.AdapterDataObserver emptyViewObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateEmptyView();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateEmptyView();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmptyView();
        }
    };

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The observer lives only while attached and is removed on detach, so it stops resizing
        // views once the RecyclerView lets go of this adapter.
        registerAdapterDataObserver(emptyViewObserver);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        unregisterAdapterDataObserver(emptyViewObserver);
        super.onDetachedFromRecyclerView(recyclerView);
    }

    public void setEnableLoadMore(boolean enable) {
        getLoadMoreModule().setEnableLoadMore(enable);
        // Enabling or disabling both reset the ended flag, so isLoadMoreEnded is false until the
        // next loadMoreEnd.
        loadMoreEnded = false;
    }

    public void bindToRecyclerView(RecyclerView recyclerView) {
        // Only the first call binds. Later calls reattach this adapter to the already bound view
        // and ignore the argument.
        if (getRecyclerViewOrNull() == null) {
            recyclerView.setAdapter(this);
        } else {
            getRecyclerView().setAdapter(this);
        }
    }

    //endregion
}
