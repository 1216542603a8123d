package com.dalrevex.modulecommon.ui.widget

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.h_2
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

    lateinit var helper: h_2

    init {
        initHelper()
    }

    private fun initHelper() {
        helper = h_2.c_2(this).f(object :
            TrailingLoadStateAdapter.a_2 {
            override fun a(): Boolean {
                return canLoadMoreListener?.hasMore() ?: true
            }

            override fun b() {
                loadMoreAction?.invoke(page)
            }

            override fun c() {
            }
        }).b()
    }

    fun onLoadMoreSuccess() {
        helper.q(LoadState.NotLoading(false))
        page++
    }

    //没有更多数据了
    fun loadMoreEnd() {
        helper.q(LoadState.NotLoading(true))
    }

    //设置加载失败
    fun loadMoreFailed(e: Exception) {
        helper.q(LoadState.a_2(e))
    }

    fun reset() {
        u0(null)
        helper.q(LoadState.None)
        page = 1
    }

    //清除加载更多
    fun clearLoadState() {
        helper.q(LoadState.None)
    }

    fun getConcatAdapter(): ConcatAdapter = helper.g()

    interface CanLoadMoreListener {
        fun hasMore(): Boolean
    }

}
