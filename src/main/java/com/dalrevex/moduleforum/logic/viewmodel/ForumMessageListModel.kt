/*
 * Selects a forum message list by type: setMessageQuery packs value and type, and messages calls
 * the repository method chosen by type.
 */
package com.dalrevex.moduleforum.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalrevex.moduleforum.logic.ForumRepository

class ForumMessageListModel : ViewModel() {

    private val messageQuery = MutableLiveData<List<Int>>()
    val messages = messageQuery.switchMap { input ->
        input?.let { query ->
            when (query[1]) {
                0 -> ForumRepository.getCommentMeList(query[0])
                2 -> ForumRepository.getAtMeList(query[0])
                else -> ForumRepository.getLikeMeList(query[0])
            }
        }
    }

    fun setMessageQuery(
        value: Int = 1,
        type: Int = 0,
    ) {
        messageQuery.value = listOf(value, type)
    }
}
