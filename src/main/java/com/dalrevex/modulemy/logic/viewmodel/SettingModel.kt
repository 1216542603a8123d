/*
 * Holds three separate request chains, each a MutableLiveData input switch-mapped to a
 * UserRepository call: a privacy setting update, the user's settings detail, and the app about
 * info. Callers set an input and then observe the matching result LiveData. No request runs until
 * that result has an active observer.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.bean.AppAboutBean
import app.bean.UserSetDetails
import com.dalrevex.modulemy.logic.repository.UserRepository
import com.dalrevex.union_basic.network.ApiResponse

class SettingModel : ViewModel() {

    private val _settingParams = MutableLiveData<List<Any>>()
    val settingResult = Transformations.switchMap(_settingParams) {
        query(it)
    }

    /**
     * Unpacks the list built by setSettingParams: index 0 is cast to String and index 1 to Int.
     * Any other order would throw ClassCastException.
     */
    private fun query(it: List<Any>?): LiveData<Result<ApiResponse<String>>>? {
        return _settingParams.value?.let {
            UserRepository.setUserPrivacy(
                it[0] as String,
                it[1] as Int
            )
        }
    }

    /**
     * Packs both values into one list, so a single LiveData change triggers one setUserPrivacy
     * call.
     */
    fun setSettingParams(setField: String, i: Int) {
        _settingParams.value = listOf(setField, i)
    }

    private val _userInfoTrigger = MutableLiveData<Long>()
    val userInfoResult =
        Transformations.switchMap(_userInfoTrigger) {
            queryUserInfo(it)
        }

    fun triggerUserInfo() {
        // The timestamp is only a change signal. queryUserInfo ignores its value, and each call
        // re-runs userSetDetail while userInfoResult is observed.
        _userInfoTrigger.value = System.currentTimeMillis()
    }

    private fun queryUserInfo(it: Long?): LiveData<Result<ApiResponse<UserSetDetails>>>? {
        return _userInfoTrigger.value?.let {
            UserRepository.userSetDetail()
        }
    }

    private val _editTrigger = MutableLiveData<Long>()
    val editResult = Transformations.switchMap(_editTrigger) {
        queryEditResult(it)
    }

    /**
     * Uses the same trigger pattern as queryUserInfo, fetching appAbout each time triggerEdit sets
     * a new value.
     */
    private fun queryEditResult(it: Long?): LiveData<Result<ApiResponse<AppAboutBean>>>? {
        return _editTrigger.value?.let {
            UserRepository.appAbout()
        }
    }

    fun triggerEdit() {
        _editTrigger.value = System.currentTimeMillis()
    }

}
