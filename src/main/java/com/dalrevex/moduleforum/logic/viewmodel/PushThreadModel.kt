/*
 * requestPush stores id, title, content and tagId in pushParams, switchMap then calls loadPush to
 * hand them to ForumRepository.createPost, and pushResult emits the outcome of the latest push.
 */
package com.dalrevex.moduleforum.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.moduleforum.logic.ForumRepository
import com.dalrevex.union_basic.network.ApiResponse

class PushThreadModel: ViewModel() {
    private val pushParams = MutableLiveData<List<Any?>>()

    val pushResult = Transformations.switchMap(pushParams) {
        loadPush()
    }

    private fun loadPush() :LiveData<Result<ApiResponse<Any>>>? {
        return pushParams.value?.let {
            // Index 3 is cast to Int? because tagId defaults to null when omitted.
            ForumRepository.createPost(it[0] as Int, it[1] as String,it[2] as String, it[3] as Int?)
        }
    }

    fun requestPush(id: Int, title: String, content: String, tagId: Int? = null) {
        pushParams.value = listOf(id, title, content, tagId)
    }
}
