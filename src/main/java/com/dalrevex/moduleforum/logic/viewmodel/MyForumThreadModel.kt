package com.dalrevex.moduleforum.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.moduleforum.logic.ForumRepository
import com.dalrevex.union_basic.network.ApiResponse
import app.forum.ForumThread

class MyForumThreadModel: ViewModel() {

    private val page = MutableLiveData<Int>()
    fun setPage(page: Int) {
        this.page.value = page
    }
    /**
     * A request is made only for a non-null page, and each new page replaces the earlier source.
     */
    val threadDetail = Transformations.switchMap(page) {
        loadThreadDetail()
    }

    private fun loadThreadDetail(): LiveData<Result<ApiResponse<PageListBean<ForumThread>>>>? {
        return page.value?.let {
            ForumRepository.getReleasedThreads(it)
        }
    }


    /**
     * threadId is at index 0 and position at index 1. loadDeleteThread reads them by position.
     */
    private val deleteParams = MutableLiveData<List<Int>>()

    val deleteResult = Transformations.switchMap(deleteParams) {
        loadDeleteThread()
    }

    private fun loadDeleteThread(): LiveData<Result<ApiResponse<Any>>>? {
        return deleteParams.value?.let {
            ForumRepository.deletePost(it[0], it[1])
        }
    }

    /**
     * Every call emits, even with unchanged numbers, so repeating a call repeats the request.
     */
    fun requestDeleteThread(threadId: Int, position: Int) {
        deleteParams.value = listOf(threadId, position)
    }
}
