/*
 * Supplies a book list browsing screen with rank, recommend, paged, type and ad-item results. Each
 * one is a switchMap over its own private MutableLiveData that the matching request method sets.
 * The holders run independently. Property initializers run from top to bottom, so each holder must
 * be declared before the switchMap that reads it.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.model.BookListItem2
import com.dalrevex.modulecommon.bean.AdBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulecommon.logic.CommonUtilsRepository
import com.dalrevex.modulenovel.logic.repository.BookListRepository
import com.dalrevex.union_basic.network.ApiResponse

class BookListModel : ViewModel() {

    private val listParams = MutableLiveData<List<Int>>()
    val listResult: LiveData<Result<ApiResponse<PageListBean<BookListItem2>>>> = Transformations.switchMap(listParams) {
        listParams.value?.let {
            BookListRepository.instance.getBookListRank(it[0], it[1])
        }
    }

    private val idParams = MutableLiveData<Int>()
    val itemResult: LiveData<Result<ApiResponse<PageListBean<BookListItem2>>>> = Transformations.switchMap(idParams) {
        idParams.value?.let {
            BookListRepository.instance.getBookListRecommend(it)
        }
    }

    private val pairParams = MutableLiveData<List<Int>>()
    val pairResult: LiveData<Result<ApiResponse<PageListBean<BookListItem2>>>> = Transformations.switchMap(pairParams) {
        pairParams.value?.let {
            BookListRepository.instance.getBookListPage(it[0], it[1])
        }
    }

    private val refreshTrigger = MutableLiveData<Long>()
    val refreshResult: LiveData<Result<ApiResponse<Any>>> = Transformations.switchMap(refreshTrigger) {
        // Only whether the trigger is non-null is checked; the timestamp itself is never read or
        // sent to getBookListTypes.
        if (refreshTrigger.value != null)
            BookListRepository.instance.getBookListTypes()
        else null
    }

    /**
     * 触发刷新操作
     */
    fun requestRefresh() {
        // A fresh timestamp on every call gives the trigger a distinct value each time refresh is
        // requested.
        refreshTrigger.value = System.currentTimeMillis()
    }

    /**
     * @param page 页码
     */
    fun requestList(type: Int, page: Int) {
        listParams.value = listOf(type, page)
    }

    fun requestCategory(type: Int = 1) {
        // Without an argument this asks for type 1, which categoryResult passes to
        // fetchItemsByType.
        categoryIdParams.value = type
    }


    /**
     * This must be declared above categoryResult. Otherwise that switchMap would be built before
     * this holder is initialized.
     */
    private val categoryIdParams = MutableLiveData<Int>()


    /**
     * @param page 页码
     */
    fun requestPair(categories: Int, page: Int) {
        // The list [categories, page] is passed to getBookListPage in that order.
        pairParams.value = listOf(categories, page)
    }

    fun requestItem(itemId: Int) {
        idParams.value = itemId
    }
    val categoryResult: LiveData<Result<ApiResponse<List<AdBean>>>> = Transformations.switchMap(categoryIdParams) {
        categoryIdParams.value?.let {
            CommonUtilsRepository.fetchItemsByType(
                it
            )
        }
    }

}
