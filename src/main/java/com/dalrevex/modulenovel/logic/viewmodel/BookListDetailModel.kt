/*
 * Exposes a book list's detail, filtering, categories, like, removal, bookshelf and comment calls
 * to a screen as LiveData. Each request method writes its arguments into its own private
 * MutableLiveData, often packed into a list. A switchMap on that holder unpacks the values by
 * index and returns the LiveData from BookListRepository.instance or CommentRepository. Every pair
 * is independent, so calls can be issued in any order. A repeated request swaps in a fresh
 * repository source for that result only.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.model.BookListPage
import app.model.NovelItemBean
import com.dalrevex.modulecommon.bean.CommentItem
import com.dalrevex.modulecommon.bean.CommentListBean
import com.dalrevex.modulenovel.logic.repository.BookListRepository
import com.dalrevex.modulenovel.logic.repository.CommentRepository
import com.dalrevex.union_basic.network.ApiResponse

class BookListDetailModel : ViewModel() {
    private val bookListParams = MutableLiveData<List<Int>>()
    /**
     * Holds [id, page] from requestBookList. If the value is null, let yields null and the result
     * gets no source.
     */
    val bookListResult: LiveData<Result<ApiResponse<BookListPage<NovelItemBean>>>> = Transformations.switchMap(bookListParams) {
        bookListParams.value?.let {
            BookListRepository.instance.getBookListDetail(
                it[0],
                it[1]
            )
        }
    }

    private val bookListDetailParams = MutableLiveData<List<Int>>()
    val bookListDetailResult: LiveData<Result<ApiResponse<Any>>> = Transformations.switchMap(bookListDetailParams) {
        bookListDetailParams.value?.let {
            // The first argument is always 3. requestBookListDetail sends [id, page, status,
            // type], so its status goes to wordCount and its type to sortType. For example,
            // requestBookListDetail(5, 1, 2, 0) calls filterBookList(3, 5, 1, wordCount = 2,
            // sortType = 0).
            BookListRepository.instance.filterBookList(3, it[0], it[1], wordCount = it[2], sortType = it[3])
        }
    }

    private val itemIdParams = MutableLiveData<Int>()
    val itemResult: LiveData<Result<ApiResponse<Any>>> = Transformations.switchMap(itemIdParams) {
        itemIdParams.value?.let {
            BookListRepository.instance.getBookListCategories(it)
        }
    }

    private val reviewIdParams = MutableLiveData<Int>()
    val reviewResult: LiveData<Result<ApiResponse<Any>>> = Transformations.switchMap(reviewIdParams) {
        reviewIdParams.value?.let {
            // reviewResult is driven by requestReview and carries the response of likeBookList for
            // the given id.
            BookListRepository.instance.likeBookList(it)
        }
    }

    private val bookListStatsParams = MutableLiveData<List<Int>>()
    val bookListStatsResult: LiveData<Result<ApiResponse<Any>>> = Transformations.switchMap(bookListStatsParams) {
        bookListStatsParams.value?.let {
            // requestBookListStats sends [id, bookId], passed in that order to
            // deleteBookListBooks.
            BookListRepository.instance.deleteBookListBooks(it[0], it[1])
        }
    }

    private val deleteIdParams = MutableLiveData<Int>()
    val deleteResult: LiveData<Result<ApiResponse<Any>>> = Transformations.switchMap(deleteIdParams) {
        deleteIdParams.value?.let {
            // deleteResult, set by requestDelete, carries the response of oneClickAddBookshelf
            // rather than a delete call.
            BookListRepository.instance.oneClickAddBookshelf(it)
        }
    }

    /**
     * @param page 页码
     */
    fun requestBookList(id : Int, page: Int) {
        bookListParams.value = listOf(id, page)
    }
    fun requestDelete(id : Int) {
        deleteIdParams.value = id
    }

    fun requestReview(id : Int) {
        reviewIdParams.value = id
    }

    fun requestItem(id : Int) {
        itemIdParams.value = id
    }
    /**
     * @param page 页码
     */
    fun requestBookListDetail(id : Int, page: Int, status: Int, type: Int) {
        bookListDetailParams.value = listOf(id, page, status, type)
    }

    fun requestBookListStats(id : Int, bookId: Int) {
        bookListStatsParams.value = listOf(id, bookId)
    }


    private val deleteCommentParams = MutableLiveData<List<Int>>()
    val deleteCommentResult: LiveData<Result<ApiResponse<Any>>> = Transformations.switchMap(deleteCommentParams) {
        deleteCommentParams.value?.let {
            CommentRepository.deleteBookListComment(
                it[0],
                it[1]
            )
        }
    }

    private val commentParams = MutableLiveData<List<Any?>>()
    val commentResult: LiveData<Result<ApiResponse<CommentItem>>> = Transformations.switchMap(commentParams) {
        commentParams.value?.let {
            // The third entry may be null when requestComment is called without itemId. The cast
            // to Int? keeps that null rather than failing.
            CommentRepository.addBookListComment(
                it[0] as Int,
                it[1] as String,
                it[2] as Int?
            )
        }
    }

    /**
     * deleteCommentParams holds [id, position] and commentListParams [id, page]; they feed different
     * repository calls.
     */
    private val commentListParams = MutableLiveData<List<Int>>()
    val commentListResult: LiveData<Result<ApiResponse<CommentListBean<CommentItem>>>> = Transformations.switchMap(commentListParams) {
        commentListParams.value?.let {
            CommentRepository.getBookListComments(
                it[0],
                it[1]
            )
        }
    }


    /**
     * @param position 列表位置
     */
    fun requestDeleteComment(id: Int, position: Int) {
        // The position is sent as the second argument of deleteBookListComment.
        deleteCommentParams.value = listOf(id, position)
    }

    /**
     * @param content 评论内容
     */
    fun requestComment(id: Int, content: String, itemId : Int? = null) {
        // listOf keeps a null itemId as the third entry, which commentResult reads by index.
        commentParams.value = listOf(id, content, itemId )
    }
    /**
     * @param page 页码
     */
    fun requestCommentList(id: Int, page: Int) {
        commentListParams.value = listOf(id, page)
    }

}
