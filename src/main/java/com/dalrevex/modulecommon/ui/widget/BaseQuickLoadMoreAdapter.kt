/*
 * Adds a trailing load-more footer to a quick adapter through QuickAdapterHelper. The RecyclerView
 * must be given getConcatAdapter() rather than this adapter, or the footer never appears. When the
 * footer is reached, loadMoreAction receives the current page. The caller then reports
 * onLoadMoreSuccess, loadMoreEnd or loadMoreFailed. reset empties the list and returns to page 1.
 */
package com.dalrevex.modulecommon.ui.widget

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter

/**
 * @Title: BaseQuickLoadMoreAdapter
 * @Description 加载更多
 */

abstract class BaseQuickLoadMoreAdapter<T : Any, VH : RecyclerView.ViewHolder> :
    BaseQuickAdapter<T, VH>() {

    //加载更多操作
    var loadMoreAction: ((Int) -> Unit)? = null

    //是否有更多数据
    var canLoadMoreListener: CanLoadMoreListener? = null

    //分页页码
    var page = 1

    /**
     * Built in init, so it is ready as soon as the subclass is constructed.
     */
    lateinit var helper: QuickAdapterHelper

    init {
        initHelper()
    }

    private fun initHelper() {
        helper = QuickAdapterHelper.Builder(this).setTrailingLoadStateAdapter(object :
            TrailingLoadStateAdapter.OnTrailingListener {
            override fun isAllowLoading(): Boolean {
                // Without a listener, loading is always allowed.
                return canLoadMoreListener?.hasMore() ?: true
            }

            override fun onLoad() {
                loadMoreAction?.invoke(page)
            }

            // Retry is empty here, so tapping a failed footer does nothing more.
            override fun onFailRetry() {
            }
        }).build()
    }

    fun onLoadMoreSuccess() {
        // NotLoading(false) keeps more pages loadable. page advances only on success, so a failed
        // page is requested again with the same number.
        helper.trailingLoadState = LoadState.NotLoading(false)
        page++
    }

    //没有更多数据了
    fun loadMoreEnd() {
        // NotLoading(true) marks the end, and the footer stops requesting pages.
        helper.trailingLoadState = LoadState.NotLoading(true)
    }

    //设置加载失败
    fun loadMoreFailed(e: Exception) {
        helper.trailingLoadState = LoadState.Error(e)
    }

    fun reset() {
        submitList(null)
        helper.trailingLoadState = LoadState.None
        page = 1
    }

    //清除加载更多
    fun clearLoadState() {
        helper.trailingLoadState = LoadState.None
    }

    fun getConcatAdapter(): ConcatAdapter = helper.adapter

    interface CanLoadMoreListener {
        fun hasMore(): Boolean
    }

}
