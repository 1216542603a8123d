/*
 * Binds a typed list to RecyclerView rows with paging. The load-more listener hands the caller the
 * current page, and the caller passes the response to setListPageData. That method either replaces
 * the rows and shows or hides the empty-state view, or appends the rows, then advances page or
 * ends loading. page is shared by both calls, so each response must come back before the next load
 * fires.
 */
package com.dalrevex.modulecommon.ui.widget

import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.R

/**
 * 描述：列表适配器基类
 */
abstract class BaseListAdapter<T>(@LayoutRes layoutResId: Int, data: MutableList<T>? = null) :
    BaseQuickAdapter<T, BaseViewHolder>(layoutResId, data), LoadMoreModule {

    /**
     * The layout's root must be a StateView, or the !! throws. It is inflated only when an empty
     * first page first needs it.
     */
    private val stateViewLazy = lazy {
        (LayoutInflater.from(context).inflate(
            R.layout.common_stateview,
            recyclerViewOrNull,
            false
        ) as? StateView)!!.also {
            it.showState(StateView.StateViewConfig.DEFAULT)
        }
    }
    private val stateView by stateViewLazy
    /**
     * Next page to request. setListPageData resets it to 1 and advances it.
     */
    var page = 1
    var loadMoreEnabled = true

    fun setLoadMoreListener(loadMoreListener: (Int) -> Unit) {
        loadMoreModule.setOnLoadMoreListener {
            loadMoreListener(page)
        }
    }

    fun setListPageData(list: List<T>?, countAll: Int, isRefresh: Boolean = false) {
        if (isRefresh) page = 1
        val oldList = data
        // 新数据首项与现有首项相同时按第一页处理
        if (oldList.isNotEmpty() && !list.isNullOrEmpty() && "${oldList.getOrNull(0)}" == "${list.getOrNull(0)}") {
            page = 1
        }
        if (page == 1) {
            setList(list?.toMutableList())
            if (list.isNullOrEmpty() && loadMoreEnabled) {
                isUseEmpty = true
                // A list's headers (a thread, a comment, a book list) stay above its empty view.
                headerWithEmptyEnable = true
                stateView.visibility = View.VISIBLE
                setEmptyView(stateView)
            } else {
                removeEmptyView()
            }
        } else {
            list?.let { addData(it) }
            loadMoreModule.loadMoreComplete()
        }
        // Example with countAll 45 and 20 rows per page: after page 1, 20 < 45 so page becomes 2.
        // After the third response adds 5 rows, 45 is not above 45, so loading ends.
        if (list?.size != 0 && countAll > data.size) {
            page += 1
        } else {
            loadMoreModule.loadMoreEnd(true)
        }
    }

    override fun addData(newData: Collection<T>) {
        data.addAll(newData)
        notifyDataSetChanged()
        compatibilityDataSizeChanged(newData.size)
    }

    fun setEmptyLayout(@LayoutRes resId: Int) {
        recyclerViewOrNull?.let {
            val layout = LayoutInflater.from(context).inflate(resId, it, false)
            setEmptyView(layout)
        }
    }
}
