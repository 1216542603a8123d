/*
 * Holds eight independent request streams, each a private MutableLiveData of arguments feeding a
 * public result through Transformations.switchMap into a NovelRepository or BookListRepository
 * call. A request method packs its arguments into the matching params LiveData in a fixed order,
 * and the switchMap lambda unpacks them by index, so both sides must stay in step. Streams share
 * no state and may be requested in any order. Setting a params value must happen on the main
 * thread and re-runs the lookup even for repeated arguments, with the new repository LiveData
 * replacing the previous one.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.modulenovel.logic.repository.BookListRepository
import com.dalrevex.modulenovel.logic.repository.NovelRepository

class NovelDetailModel : ViewModel() {
    /**
     * Holds [novelId, updateTime]. List<Any?> lets the nullable String sit beside the Int, so the
     * lambda casts each slot back; requestDetail is the only writer of this private field, so the
     * casts match what it stores.
     */
    private val detailParams = MutableLiveData<List<Any?>>()
    val detailResult = Transformations.switchMap(detailParams) {
        detailParams.value?.let {
            NovelRepository.getNovelDetail(it[0] as Int, it[1] as String?)
        }
    }

    private val chapterListParams = MutableLiveData<Int>()
    val chapterListResult = Transformations.switchMap(chapterListParams) {
        chapterListParams.value?.let {
            NovelRepository.getMoreSameRecommend(it)
        }
    }


    private val commentParams = MutableLiveData<List<Int>>()
    val commentResult = Transformations.switchMap(commentParams) {
        commentParams.value?.let {
            NovelRepository.getCommentList(it[0], it[1])
        }
    }


    private val bookListParams = MutableLiveData<List<Int>>()
    val bookListResult = Transformations.switchMap(bookListParams) {
        bookListParams.value?.let {
            BookListRepository.getBookListPage(it[0], it[1], it[2])
        }
    }


    private val novelInfoParams = MutableLiveData<Int>()
    val novelInfoResult = Transformations.switchMap(novelInfoParams) {
        novelInfoParams.value?.let {
            NovelRepository.getNovelInfo(it)
        }
    }


    private val chapterParams = MutableLiveData<Int>()
    val chapterResult = Transformations.switchMap(chapterParams) {
        chapterParams.value?.let {
            NovelRepository.getChapter(it)
        }
    }


    private val ratingParams = MutableLiveData<List<Int>>()
    val ratingResult = Transformations.switchMap(ratingParams) {
        ratingParams.value?.let {
            NovelRepository.getRating(it[0], it[1])
        }
    }


    private val feedParams = MutableLiveData<List<Int>>()
    val feedResult = Transformations.switchMap(feedParams) {
        feedParams.value?.let {
            NovelRepository.getNovelPage(it[0], it[1])
        }
    }

    fun requestComments(pageNum: Int, pageSize: Int) {
        commentParams.value = listOf(pageNum, pageSize)
    }

    /**
     * fromId defaults to 0. The pair reaches getNovelPage in this order.
     */
    fun requestFeed(feedDirection: Int, fromId: Int = 0) {
        feedParams.value = listOf(feedDirection, fromId)
    }


    fun requestChapter(id: Int) {
        chapterParams.value = id
    }

    fun requestRatings(pageNum: Int, pageSize: Int) {
        ratingParams.value = listOf(pageNum, pageSize)
    }


    /**
     * Omitting pageSize uses 20: requestBookList(42, 1) stores [42, 1, 20], which reaches
     * getBookListPage(42, 1, 20).
     */
    fun requestBookList(novelId: Int, pageNum: Int, pageSize: Int = 20) {
        bookListParams.value = listOf(novelId, pageNum, pageSize)
    }


    fun requestChapterList(id: Int) {
        chapterListParams.value = id
    }


    /**
     * A null updateTime is stored as is and passed on as the second argument of getNovelDetail.
     */
    fun requestDetail(novelId: Int, updateTime: String? = null) {
        detailParams.value = listOf(novelId, updateTime)
    }


    fun requestNovelInfo(novelId: Int) {
        novelInfoParams.value = novelId
    }


}
