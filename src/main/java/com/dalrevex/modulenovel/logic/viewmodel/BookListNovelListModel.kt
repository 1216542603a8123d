/*
 * Provides paged book list results for a screen through three independent switchMaps.
 * requestNovelList feeds getBookListItems, requestCount feeds getBookListBooks, and requestSearch
 * feeds updateBookListField, each from the list its request method stores. All three results share
 * the paged NovelItemBean response type.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.model.NovelItemBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulenovel.logic.repository.BookListRepository
import com.dalrevex.union_basic.network.ApiResponse

class BookListNovelListModel : ViewModel() {
    private val novelListParams = MutableLiveData<List<Int>>()
    val novelListResult: LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>> = Transformations.switchMap(novelListParams) {
        novelListParams.value?.let {
            BookListRepository.instance.getBookListItems(it[0], it[1])
        }
    }

    private val countParams = MutableLiveData<List<Int>>()
    val countResult: LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>> = Transformations.switchMap(countParams) {
        countParams.value?.let {
            // countResult carries a paged novel list from getBookListBooks, not a count value.
            BookListRepository.instance.getBookListBooks(it[0], it[1])
        }
    }
    private val searchParams = MutableLiveData<List<Any>>()
    val searchResult: LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>> = Transformations.switchMap(searchParams) {
        searchParams.value?.let {
            // The indexes follow requestSearch's list order [id, field, value, page]. Changing
            // that order there would make these casts fail at runtime.
            BookListRepository.instance.updateBookListField(it[0] as Int, it[1] as String, it[2] as String, it[3] as Int)
        }
    }

    /**
     * @param page 页码
     */
    fun requestNovelList(id: Int, page: Int) {
        novelListParams.value = listOf(id, page)
    }

    fun requestSearch(id: Int, field: String, value: String, page: Int) {
        // Mixed Int and String values force a List<Any>, so the switchMap must cast each entry
        // back to its type.
        searchParams.value = listOf(id, field, value, page)
    }
    /**
     * @param page 页码
     */
    fun requestCount(id: Int, page: Int) {
        countParams.value = listOf(id, page)
    }



}
