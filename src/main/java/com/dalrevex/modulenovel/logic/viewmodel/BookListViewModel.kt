/*
 * Turns UI requests for book lists into repository calls. Each setter writes a private trigger
 * LiveData. The matching result LiveData then re-runs its BookListRepository call through
 * switchMap and forwards whatever that call emits. The five trigger and result pairs are
 * independent, so a screen observes only the results it needs. A result emits nothing until its
 * setter has been called at least once. The setters assign value directly, which LiveData only
 * allows on the main thread.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.model.BookListItem2
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulenovel.logic.repository.BookListRepository
import com.dalrevex.union_basic.network.ApiResponse
import unnamed.MyBookListBean

class BookListViewModel : ViewModel() {
    /**
     * Holds [searchValue, newBook] in the order setSearchParams writes them. The casts below
     * depend on that order and would throw ClassCastException if the list were filled any other
     * way.
     */
    private val searchParams = MutableLiveData<List<Any>>()
    val searchResult: LiveData<Result<ApiResponse<PageListBean<BookListItem2>>>> =
        Transformations.switchMap(searchParams) {
            searchParams.value?.let {
                BookListRepository.instance.searchBookList(it[0] as String, it[1] as Int)
            }
        }
    /**
     * Holds [page, pageSize]. Each new list makes switchMap drop the previous repository LiveData,
     * so only the latest page request's result reaches observers.
     */
    private val listParams = MutableLiveData<List<Int>>()
    val listResult: LiveData<Result<ApiResponse<PageListBean<BookListItem2>>>> =
        Transformations.switchMap(listParams) {
            listParams.value?.let {
                BookListRepository.instance.getBookLists(it[0], it[1])
            }
        }
    private val detailId = MutableLiveData<Int>()
    val detailResult: LiveData<Result<ApiResponse<PageListBean<BookListItem2>>>> =
        Transformations.switchMap(detailId) {
            detailId.value?.let {
                BookListRepository.instance.getBookListRecommend(it)
            }
        }
    private val categoryId = MutableLiveData<Int>()
    val categoryResult: LiveData<Result<ApiResponse<PageListBean<MyBookListBean>>>> =
        Transformations.switchMap(categoryId) {
            categoryId.value?.let {
                BookListRepository.instance.getBookListAuthor(it)
            }
        }
    private val pairParams = MutableLiveData<List<Int>>()
    /**
     * Both elements come from setPairParams and reach removeBookListBook in the same order, bookId
     * then bookListId.
     */
    val pairResult: LiveData<Result<ApiResponse<Any>>> = Transformations.switchMap(pairParams) {
        pairParams.value?.let { BookListRepository.instance.removeBookListBook(it[0], it[1]) }
    }

    fun setPairParams(bookId: Int, bookListId: Int) {
        pairParams.value = listOf(bookId, bookListId)
    }

    fun setSearchParams(searchValue: String, newBook: Int) {
        searchParams.value = listOf(searchValue, newBook)
    }

    fun setListParams(page: Int, pageSize: Int) {
        listParams.value = listOf(page, pageSize)
    }

    fun setDetailId(bookListId: Int) {
        detailId.value = bookListId
    }

    fun setCategoryId(userId: Int) {
        categoryId.value = userId
    }
}
