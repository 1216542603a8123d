/*
 * Drives three requests through UserRepository: the full sign calendar, a sign-in of a given type,
 * and a reissue for a given string and number. Each is a MutableLiveData input switch-mapped to a
 * repository LiveData, so only the latest input's request feeds each result. signResult is private
 * and is reached through getSignResult.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.bean.SignBean
import app.bean.SignCalendarBean
import com.dalrevex.modulemy.logic.repository.UserRepository
import com.dalrevex.union_basic.network.ApiResponse

class SignModel : ViewModel() {

    private val _signTrigger = MutableLiveData<Long>()
    val signRecords = Transformations.switchMap(_signTrigger) {
        querySignRecords(it)
    }

    private fun querySignRecords(it: Long?): LiveData<Result<ApiResponse<List<SignCalendarBean>>>>? {
        return _signTrigger.value?.let {
            UserRepository.userSignCalendarAll()
        }
    }

    /**
     * Uses the current time only to emit a new value; querySignRecords does not read it.
     */
    fun triggerSign() {
        _signTrigger.value = System.currentTimeMillis()
    }

    private val _signTypeTrigger = MutableLiveData<Int>()

    val signTypeResult = Transformations.switchMap(_signTypeTrigger) {
        querySignType(it)
    }

    /**
     * Passes the stored integer straight to userSignIn. Setting a new type drops observation of
     * the earlier request's LiveData.
     */
    private fun querySignType(it: Int?): LiveData<Result<ApiResponse<SignBean>>>? {
        return _signTypeTrigger.value?.let {
            UserRepository.userSignIn(it)
        }
    }

    fun setSignType(i: Int) {
        _signTypeTrigger.value = i
    }

    private val _signParams = MutableLiveData<List<Any>>()

    private val signResult = Transformations.switchMap(_signParams) {
        querySignResult(it)
    }

    fun getSignResult() = signResult

    /**
     * Index 0 must be the String and index 1 the Int, matching the order setSignParams writes.
     */
    private fun querySignResult(it: List<Any>?): LiveData<Result<ApiResponse<SignBean>>>? {
        return _signParams.value?.let { mParams ->
            UserRepository.userReissue(
                mParams[0] as String,
                mParams[1] as Int
            )
        }
    }

    fun setSignParams(data: String, i: Int) {
        _signParams.value = listOf(data, i)
    }
}
