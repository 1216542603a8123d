/*
 * Loads paged listen lists, an ad list and search results from ListenRepository. Each goes through
 * a private input LiveData and a switchMap that swaps in the repository's LiveData when the input
 * changes. listType is plain state that is read when the listPageResult lambda runs, so it must be
 * set before loadListPage is called.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.model.ListenBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulenovel.logic.repository.ListenRepository
import com.dalrevex.union_basic.network.ApiResponse

class CommonListenModel : ViewModel() {

    // Selects which repository list listPageResult loads
    var listType: String = ""

    fun loadListPage(id: Int, page: Int) {
        pageInput.value = listOf(id, page)
    }

    private val pageInput = MutableLiveData<List<Int>>()
    val listPageResult: LiveData<Result<ApiResponse<PageListBean<ListenBean>>>> = Transformations.switchMap(pageInput) {
        // The three named list types use only the page at index 1. Any other listType, including
        // the empty default, loads bookmarks with both id and page; for example, loadListPage(7,
        // 2) with listType "" calls getListenBookmarks(7, 2).
        pageInput.value?.let { list ->
            when (listType) {
                "listen_list_hot" -> {
                    ListenRepository.getListenVip(list[1])
                }
                "listen_list_best" -> {
                    ListenRepository.getListenFree(list[1])
                }
                "listen_list_update" -> {
                    ListenRepository.getListenNew(list[1])
                }
                else -> ListenRepository.getListenBookmarks(list[0], list[1])
            }
        }
    }

    fun loadAdSn(adSn: String) {
        adSnInput.value = adSn
    }

    private val adSnInput = MutableLiveData<String>()
    val adSnResult: LiveData<Result<ApiResponse<List<ListenBean>>>> = Transformations.switchMap(adSnInput) {
        adSnInput.value?.let { value ->
            ListenRepository.getAdList(value)
        }
    }

    /**
     * Stores [searchValue, page]. searchResult casts index 0 to String and index 1 to Int, so the
     * order here must match.
     */
    fun searchList(searchValue: String, page: Int) {
        searchInput.value = listOf(searchValue, page)
    }

    private val searchInput = MutableLiveData<List<Any>>()
    val searchResult: LiveData<Result<ApiResponse<PageListBean<ListenBean>>>> = Transformations.switchMap(searchInput) {
        searchInput.value?.let { value ->
            ListenRepository.searchListenByValue(value[0] as String, value[1] as Int)
        }
    }
}
