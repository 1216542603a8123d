/*
 * Fetches forum user info for an id: setIndex stores it, and result switches to the LiveData that
 * forumUserInfo returns.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.bean.UserAuthorBean
import com.dalrevex.modulemy.logic.repository.UserRepository
import com.dalrevex.union_basic.network.ApiResponse

class UserIndexModel : ViewModel() {
    private val index = MutableLiveData<Int>()

    private fun resolveIndex(integer: Int?): LiveData<Result<ApiResponse<UserAuthorBean>>>? {
        return index.value?.let { id ->
            UserRepository.forumUserInfo(id)
        }
    }
    /**
     * Uses setValue, so it must run on the main thread; a later id re-runs resolveIndex and
     * replaces the earlier result.
     */
    fun setIndex(id: Int) {
        index.value = id
    }

    val result: LiveData<Result<ApiResponse<UserAuthorBean>>> =
        Transformations.switchMap(index, ::resolveIndex)

}
