/*
 * Feeds one fetched page into a load-more adapter. Page 1 replaces the list and later pages are
 * appended. The footer is then marked as having more pages or as ended by comparing page with
 * lastPage. An empty first page that comes with a state config shows an inflated StateView instead
 * and skips the footer update.
 */
package com.dalrevex.modulecommon.ext

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrevex.modulecommon.databinding.CommonStateviewBinding
import com.dalrevex.modulecommon.ui.widget.BaseQuickLoadMoreAdapter
import com.dalrevex.modulecommon.ui.widget.StateView

fun <T : Any, VH : RecyclerView.ViewHolder> BaseQuickLoadMoreAdapter<T, VH>.setPageData(
    list: List<T>?,
    page: Int,
    lastPage: Int,
    stateViewConfig: StateView.StateViewConfig? = null,
) {
    // A null list leaves both the adapter and the footer untouched.
    list ?: return
    if (page == 1) {
        if (list.isEmpty() && stateViewConfig != null) {
            recyclerView.layoutManager = LinearLayoutManager(context)
            isStateViewEnable = true
            CommonStateviewBinding
                .inflate(LayoutInflater.from(recyclerView.context))
                .apply {
                    stateView.showState(
                        stateViewConfig
                    )
                    this@setPageData.stateView = root
                }
            submitList(list)
            return
        } else {
            submitList(list)
        }
    } else {
        addAll(list)
    }
    // For example, page 2 of lastPage 3 keeps loading more, while page 3 of 3 ends.
    if (page < lastPage) {
        onLoadMoreSuccess()
    } else {
        loadMoreEnd()
    }
}
