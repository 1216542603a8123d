/*
 * Holds seven independent request channels for the personal center, recharge and payment screens.
 * Each pairs a private MutableLiveData trigger, a setter that writes it, and a public LiveData
 * built with switchMap. Setting a trigger re-runs its resolver, which asks UserRepository for a
 * LiveData that then feeds the public result. The channels share no state, so the order of calls
 * does not matter, but every setter uses setValue and must run on the main thread.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.bean.ReChargeBean
import com.dalrevex.modulecommon.bean.AdBean
import com.dalrevex.modulemy.logic.repository.UserRepository
import com.dalrevex.union_basic.network.ApiResponse
import app.model2.UserInfo
import pay.result.PayPalResult

class UserModel : ViewModel() {

    private val profileTrigger = MutableLiveData<Long>()

    private fun resolveProfile(time: Long?): LiveData<Result<ApiResponse<List<AdBean>>>>? {
        return profileTrigger.value?.let {
            UserRepository.getPersonalCenterAd()
        }
    }

    /**
     * The timestamp only makes each call a fresh value; resolveProfile ignores it and always loads
     * getPersonalCenterAd.
     */
    fun requestProfile() {
        profileTrigger.value = System.currentTimeMillis()
    }


    val profile: LiveData<Result<ApiResponse<List<AdBean>>>> =
        Transformations.switchMap(profileTrigger, ::resolveProfile)

    private val timeTrigger = MutableLiveData<Long>()

    private fun resolveTime(time: Long?): LiveData<Result<ApiResponse<UserInfo>>>? {
        return timeTrigger.value?.let {
            UserRepository.getUserInfo()
        }
    }

    /**
     * As with requestProfile, the time is unused, and each call reloads getUserInfo into
     * timedResult.
     */
    fun requestTime() {
        timeTrigger.value = System.currentTimeMillis()
    }

    val timedResult: LiveData<Result<ApiResponse<UserInfo>>> =
        Transformations.switchMap(timeTrigger, ::resolveTime)

    /**
     * Starts empty, so flagResult has no value until setFlag is first called.
     */
    private val flagTrigger = MutableLiveData<Boolean>()

    private fun resolveFlag(flag: Boolean?): LiveData<Result<ApiResponse<List<ReChargeBean>>>>? {
        // true (PayPal) selects fetchTagList (rechargeTypeListByPayPal), false fetchCategories. Both
        // feed the same flagResult, so a later setFlag hides the earlier list.
        return flagTrigger.value?.let { mode ->
            if (mode) UserRepository.fetchTagList() else UserRepository.fetchCategories()
        }
    }

    fun setFlag(flag: Boolean) {
        flagTrigger.value = flag
    }

    val flagResult: LiveData<Result<ApiResponse<List<ReChargeBean>>>> =
        Transformations.switchMap(flagTrigger, ::resolveFlag)

    private val countTrigger = MutableLiveData<Int>()

    private fun resolveCount(count: Int?): LiveData<Result<ApiResponse<AdBean>>>? {
        return countTrigger.value?.let {
            UserRepository.getRechargeAd()
        }
    }

    /**
     * Writes the constant 1; setValue notifies even when the value is unchanged, so each call
     * still re-runs resolveCount for getRechargeAd.
     */
    fun requestCount() {
        countTrigger.value = 1
    }

    val countResult: LiveData<Result<ApiResponse<AdBean>>> =
        Transformations.switchMap(countTrigger, ::resolveCount)

    // Holds [paymentId, payerID].
    private val paymentTrigger = MutableLiveData<List<String>>()

    /**
     * Expects exactly [paymentId, payerID] in that order, as requestPayment writes them, and
     * forwards both to confirmPayment.
     */
    private fun resolvePayment(list: List<String>?): LiveData<Result<ApiResponse<Any>>>? {
        return paymentTrigger.value?.let { pair ->
            UserRepository.confirmPayment(pair[0], pair[1])
        }
    }

    fun requestPayment(paymentId: String, payerID: String) {
        paymentTrigger.value = listOf(paymentId, payerID)
    }

    val paymentResult: LiveData<Result<ApiResponse<Any>>> =
        Transformations.switchMap(paymentTrigger, ::resolvePayment)

    private val rangeTrigger = MutableLiveData<List<Int>>()

    /**
     * bounds[0] and bounds[1] are setRange's start and end, passed to fetchPage unchanged.
     */
    private fun resolveRange(list: List<Int>?): LiveData<Result<ApiResponse<String>>>? {
        return rangeTrigger.value?.let { bounds ->
            UserRepository.fetchPage(bounds[0], bounds[1])
        }
    }

    fun setRange(start: Int, end: Int) {
        rangeTrigger.value = listOf(start, end)
    }

    val rangeResult: LiveData<Result<ApiResponse<String>>> =
        Transformations.switchMap(rangeTrigger, ::resolveRange)

    private val pairTrigger = MutableLiveData<List<Int>>()

    /**
     * pair[0] and pair[1] are setPair's first and second, passed to fetchToken in that order.
     */
    private fun resolvePair(list: List<Int>?): LiveData<Result<ApiResponse<String>>>? {
        return pairTrigger.value?.let { pair ->
            UserRepository.fetchToken(pair[0], pair[1])
        }
    }

    fun setPair(first: Int, second: Int) {
        pairTrigger.value = listOf(first, second)
    }

    val pairResult: LiveData<Result<ApiResponse<String>>> =
        Transformations.switchMap(pairTrigger, ::resolvePair)

    private val idTrigger = MutableLiveData<Int>()

    /**
     * Passes the id set by setId to fetchAvatar; idResult then carries its PayPalResult response.
     */
    private fun resolveId(integer: Int?): LiveData<Result<ApiResponse<PayPalResult>>>? {
        return idTrigger.value?.let {
            UserRepository.fetchAvatar(it)
        }
    }

    fun setId(id: Int) {
        idTrigger.value = id
    }

    val idResult: LiveData<Result<ApiResponse<PayPalResult>>> =
        Transformations.switchMap(idTrigger, ::resolveId)

}
