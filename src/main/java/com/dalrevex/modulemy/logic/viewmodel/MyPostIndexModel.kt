/*
 * Loads the user's posts on demand: setPostsTrigger stores the current time, and postsResult
 * passes it through switchMap to UserRepository.userCenterReleaseDirectory.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalrevex.modulemy.logic.viewmodel.switchMap
import com.dalrevex.modulemy.logic.repository.UserRepository

class MyPostIndexModel : ViewModel() {
    private val postsTrigger=MutableLiveData<Long>()
    val postsResult=postsTrigger.switchMap {
        loadPosts(it)
    }

    /**
     * Yields null until postsTrigger is first set; the time value itself is not used.
     */
    private fun loadPosts(it: Long) =
        if(postsTrigger.value!=null)
            UserRepository.userCenterReleaseDirectory()
        else null

    fun setPostsTrigger() {
        postsTrigger.value=System.currentTimeMillis()
    }
}
