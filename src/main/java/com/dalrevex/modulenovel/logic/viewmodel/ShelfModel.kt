/*
 * Feeds three NovelRepository calls through LiveData triggers: a refresh that fetches an AI
 * recommendation, a page-and-size shelf page, and a filtered shelf list. Each request method
 * stores its arguments in a private MutableLiveData, and a switchMap turns that into the
 * repository's LiveData, replacing the previous call's source on every new request.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.Transformations
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulenovel.bean.ShelfItemBean
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.union_basic.network.ApiResponse

class ShelfModel : ViewModel() {
    // A new timestamp triggers a reload
    private val refreshTrigger = MutableLiveData<Long>()
    /**
     * Only a non-null trigger matters. getAiRecommend takes no parameters, so the timestamp value
     * itself is never read.
     */
    private val refreshResult = Transformations.switchMap(refreshTrigger) { 
        run {
            if (refreshTrigger.value != null) {
                NovelRepository.getAiRecommend()
            } else null
        }
    }

    fun getRefreshResult(): LiveData<Result<ApiResponse<ShelfItemBean>>> = refreshResult

    /**
     * Call this on the main thread, since it sets value directly.
     */
    fun refresh() {
        refreshTrigger.value = System.currentTimeMillis()
    }

    private val rangeParams = MutableLiveData<List<Int>>()
    private val rangeResult =
            Transformations.switchMap(rangeParams) { range ->
        rangeParams.value?.run {
            // Reads [page, size] in the order requestRange writes them.
            NovelRepository.getShelfPage(this[0], this[1])
        }
    }

    fun getRangeResult(): LiveData<Result<ApiResponse<PageListBean<ShelfItemBean>>>> = rangeResult

    fun requestRange(page: Int, size: Int) {
        rangeParams.value = listOf(page, size)
    }

    private val queryParams = MutableLiveData<List<Any>>()
    private val queryResult =
            Transformations.switchMap(queryParams) { params ->
        queryParams.value?.run{
            // Arguments are cast back by position, so the list must keep requestQuery's order of
            // sort, orderFilter, selectNovelIds, days. Moving the String throws
            // ClassCastException, while swapping the two leading Ints would pass the wrong filters
            // without any error.
            NovelRepository.getShelfList(
                    this[0] as Int,
                    this[1] as Int,
                    this[2] as String,
                    this[3] as Int)

        }
    }

    fun getQueryResult(): LiveData<Result<ApiResponse<PageListBean<ShelfItemBean>>>> = queryResult

    fun requestQuery(sort: Int, orderFilter: Int, selectNovelIds: String, days: Int) {
        queryParams.value = listOf<Any>(
                sort,
                orderFilter,
                selectNovelIds,
                days,
        )
    }
}
