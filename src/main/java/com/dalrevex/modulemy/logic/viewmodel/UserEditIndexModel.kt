/*
 * Loads the current user's info through UserRepository.getUserInfo each time triggerUserEditIndex
 * is called, and exposes it as userEditIndexResult.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.model2.UserInfo
import com.dalrevex.modulemy.logic.repository.UserRepository
import com.dalrevex.union_basic.network.ApiResponse

class UserEditIndexModel : ViewModel(){

    private val _userIdTrigger = MutableLiveData<Long>()
    val userEditIndexResult = Transformations.switchMap(_userIdTrigger){
        queryUserEditIndex(it)
    }

    private fun queryUserEditIndex(it: Long?): LiveData<Result<ApiResponse<UserInfo>>>? {
        return _userIdTrigger.value?.let {
            UserRepository.getUserInfo()
        }
    }

    /**
     * The timestamp only forces a new value. queryUserEditIndex does not pass it on, and
     * getUserInfo takes no arguments.
     */
    fun triggerUserEditIndex() {
        _userIdTrigger.value = System.currentTimeMillis()
    }

}
