/*
 * Drives two shelf requests, each a MutableLiveData input mapped through
 * Transformations.switchMap. The first is a sorted, optionally grouped episode list from
 * ListenRepository. The second is a shelf item load from NovelRepository, triggered by a timestamp
 * in refresh. Observers of each result follow only the latest request for that input.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.model.ListenShelfBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulenovel.bean.ShelfItemBean
import com.dalrevex.modulenovel.logic.repository.ListenRepository
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.union_basic.network.ApiResponse

class ListenerShelfModel : ViewModel() {
    private val shelfParams = MutableLiveData<List<Any>>()
    private val shelfListResult = Transformations.switchMap(shelfParams) {
        loadShelfList()
    }

    /**
     * The untyped list is positional, as written by setSortParams: [sortField, sortOrder,
     * groupId]. The casts read it back in that order. For example, setSortParams("time", 1) stores
     * ["time", 1, 0].
     */
    private fun loadShelfList(): LiveData<Result<ApiResponse<PageListBean<ListenShelfBean>>>>? =
        shelfParams.value?.let {
            ListenRepository.getListenEpisodeList(
                it[0] as String,
                it[1] as Int,
                groupId = it[2] as Int
            )
        }

    private val shelfRefreshTime = MutableLiveData<Long>()
    private val shelfItemResult = Transformations.switchMap(shelfRefreshTime) { loadShelfItems() }

    private fun loadShelfItems(): LiveData<Result<ApiResponse<ShelfItemBean>>>? =
        shelfRefreshTime.value?.let { NovelRepository.getAiRecommend() }

    fun getShelfItemResult() = shelfItemResult
    fun getShelfListResult() = shelfListResult

    fun refresh() {
        shelfRefreshTime.value = System.currentTimeMillis()
    }

    /**
     * When groupId is omitted it is stored as 0.
     */
    fun setSortParams(sortField: String, sortOrder: Int, groupId: Int = 0) {
        shelfParams.value = listOf(sortField, sortOrder, groupId)
    }
}
