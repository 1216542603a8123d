/*
 * Adds the library's load-more paging to ListenDTItemAdapter's audiobook rows, with each method
 * forwarding to loadMoreModule.
 */
package com.zenleno.ireader.listen.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.module.LoadMoreModule
import com.zenleno.ireader.listen.server.entity.ListenItemBean

/**
 * The rows of an audiobook list (ListenDTItemAdapter's row), paged with load-more.
 */
class ListenListAdapter(list: MutableList<ListenItemBean>) : ListenDTItemAdapter(list), LoadMoreModule {

    fun loadMoreEnd() = loadMoreModule.loadMoreEnd()

    fun loadMoreComplete() = loadMoreModule.loadMoreComplete()

    fun setOnLoadMoreListener(listener: () -> Unit, recyclerView: RecyclerView) {
        // The Kotlin lambda is wrapped so it fits the module's own listener type.
        loadMoreModule.setOnLoadMoreListener { listener() }
    }
}
