/*
 * Loads a book's chapter list, a paged list and an id-string action through trigger LiveData that
 * switchMap maps onto repository calls. The paged list and the id action come from either
 * ListenRepository or NovelRepository, depending on listenMode. listenMode is read only when
 * pageParams or idList changes, so it must be set before setPageParams or setIdList. Changing it
 * afterwards does not re-run a request that has already been made.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.model.MarkItemBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulenovel.bean.ChapterBean
import com.dalrevex.modulenovel.logic.repository.ListenRepository
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.union_basic.network.ApiResponse

class ChapterModel : ViewModel() {
    /**
     * Holds [bookId, orderBy], with orderBy defaulting to "asc" in setChapterParams.
     */
    private val chapterParams = MutableLiveData<List<Any>>()
    val chapterResult: LiveData<Result<ApiResponse<List<ChapterBean>>>> =
            Transformations.switchMap(chapterParams) {
                chapterParams.value?.let {
                    NovelRepository.instance.getChapterList(it[0] as Int, it[1] as String)
                }
            }

    private val pageParams = MutableLiveData<List<Int>>()
    val pageResult: LiveData<Result<ApiResponse<PageListBean<MarkItemBean>>>> = Transformations.switchMap(pageParams) {
        pageParams.value?.let {
            if (listenMode) {
                ListenRepository.instance.getListenChapters(it[0], it[1])
            } else {
                NovelRepository.instance.getMarkList(it[0], it[1])
            }
        }
    }
    private val idList = MutableLiveData<String>()
    /**
     * Uses the same listenMode switch as pageResult. In listen mode the id string marks listens
     * read; otherwise the same string is passed to removeBookmark.
     */
    val idsResult: LiveData<Result<ApiResponse<String>>> = Transformations.switchMap(idList) {
        idList.value?.let {
            if (listenMode) {
                ListenRepository.instance.markListensRead(it)
            } else {
                NovelRepository.instance.removeBookmark(it)
            }
        }
    }
    // Selects the listen repository instead of the novel repository.
    var listenMode = false
    fun setIdList(ids: String) {
        idList.value = ids
    }


    fun setChapterParams(bookId: Int, orderBy: String = "asc") {
        chapterParams.value = listOf(bookId, orderBy)
    }

    fun setPageParams(bookId: Int, page: Int) {
        pageParams.value = listOf(bookId, page)
    }
}
