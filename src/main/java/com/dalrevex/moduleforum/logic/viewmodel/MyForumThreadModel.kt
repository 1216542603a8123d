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

    private val threadId = MutableLiveData<Int>()
    fun setThreadId(threadId: Int) {
        this.threadId.value = threadId
    }
    /**
     * A request is made only for a non-null threadId, and each new id replaces the earlier source.
     */
    val threadDetail = Transformations.switchMap(threadId) {
        loadThreadDetail()
    }

    private fun loadThreadDetail(): LiveData<Result<ApiResponse<PageListBean<ForumThread>>>>? {
        return threadId.value?.let {
            ForumRepository.getReleasedThreads(it)
        }
    }


    /**
     * page is at index 0 and pageSize at index 1. loadThreadPage reads them by position.
     */
    private val pageParams = MutableLiveData<List<Int>>()

    val pageResult = Transformations.switchMap(pageParams) {
        loadThreadPage()
    }

    private fun loadThreadPage(): LiveData<Result<ApiResponse<Any>>>? {
        return pageParams.value?.let {
            ForumRepository.deletePost(it[0], it[1])
        }
    }

    /**
     * Every call emits, even with unchanged numbers, so repeating a call repeats the request.
     */
    fun requestPage(page: Int, pageSize: Int) {
        pageParams.value = listOf(page, pageSize)
    }
}
