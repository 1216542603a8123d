/*
 * Holds three independent request chains. In each, a MutableLiveData input is turned by switchMap
 * into a repository LiveData. updateQuery feeds a five-value column search into list.
 * refreshTagList feeds a timestamp that loads the tag list returned by getTagList. search feeds
 * text and a page into searchResult. No chain makes a request until its setter is called. The
 * setters write LiveData values, so they belong on the main thread.
 */
package com.dalrevex.module_column.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.column.ColumnBean
import app.column2.ColumnItemBean
import com.dalrevex.module_column.logic.repository.ColumnRepository
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

class ColumnListModel : ViewModel() {
    private val listQuery = MutableLiveData<List<Any?>>()

    /**
     * The casts depend on the order updateQuery uses: keyword, column, status, sort, page. Only
     * the page cannot be null, so a null there would fail the Int cast.
     */
    val list: LiveData<Result<ApiResponse<PageListBean<ColumnBean>>>> = Transformations.switchMap(listQuery) {
        listQuery.value?.let { params ->
            ColumnRepository.instance.searchColumns(
                params[0] as String?,
                params[1] as String?,
                params[2] as String?,
                params[3] as String?,
                params[4] as Int
            )
        }
    }

    private val refreshTrigger = MutableLiveData<Long>()
    /**
     * Each refreshTagList call makes a new fetchAdDetail request. The timestamp itself is never
     * sent; only its arrival matters.
     */
    private val tagList: LiveData<Result<ApiResponse<PageListBean<ColumnItemBean>>>> = Transformations.switchMap(refreshTrigger) {
        if (refreshTrigger.value != null) {
            ColumnRepository.instance.fetchAdDetail("app_home_zbtj")
        } else {
            null
        }
    }

    fun updateQuery(
        keyword: String? = null,
        column: String? = null,
        status: String? = null,
        sort: String? = null,
        page: Int
    ) {
        listQuery.value = listOf(keyword, column, status, sort, page)
    }

    fun refreshTagList() {
        refreshTrigger.value = System.currentTimeMillis()
    }

    fun getTagList(): LiveData<Result<ApiResponse<PageListBean<ColumnItemBean>>>> {
        return tagList
    }

    private val searchQuery = MutableLiveData<List<Any>>()

    val searchResult: LiveData<Result<ApiResponse<PageListBean<ColumnBean>>>> = Transformations.switchMap(searchQuery) {
        val params = searchQuery.value
        if (params != null) {
            // params[0] is the search text and params[1] the page, as search writes them.
            ColumnRepository.instance.searchAuthors(
                params[0] as String,
                params[1] as Int
            )
        } else {
            null
        }
    }

    fun search(searchValue: String, page: Int) {
        searchQuery.value = listOf(searchValue, page)
    }
}
