/*
 * Searches users for a mention: setMentionArgs stores a type and a query, and mentionResult passes
 * them through switchMap to UserRepository.getAtSearchUser.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalrevex.modulemy.logic.viewmodel.switchMap
import com.dalrevex.modulemy.logic.repository.UserRepository

class MentionOtherModel : ViewModel() {
    private val mentionArgs= MutableLiveData<List<Any>>()
    val mentionResult=mentionArgs.switchMap {
        loadMention(it)
    }

    private fun loadMention(it: List<Any>) =
        mentionArgs.value?.let { value ->
            UserRepository.getAtSearchUser(value[0] as Int, value[1] as String)
        }

    /**
     * Stores type first although it is the second parameter, so setMentionArgs("ab", 1) stores
     * listOf(1, "ab"). That order matches loadMention's Int-then-String casts.
     */
    fun setMentionArgs(value: String, type: Int) {
        mentionArgs.value=listOf(type,value)
    }
}
