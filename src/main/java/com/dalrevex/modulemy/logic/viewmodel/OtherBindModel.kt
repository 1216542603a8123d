/*
 * Checks, binds and unbinds third-party social accounts. Each request method stores its input in a
 * private LiveData, and the matching result switches onto a new UserRepository call.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.modulemy.logic.repository.UserRepository

class OtherBindModel : ViewModel() {
    /**
     * The timestamp is never passed on. Any non-null value makes the switchMap call
     * isBindThirdAccount, while null leaves timeResult with no source.
     */
    private val timeTrigger = MutableLiveData<Long?>()
    val timeResult = Transformations.switchMap(timeTrigger) {
        if (timeTrigger.value != null) {
            UserRepository.instance.isBindThirdAccount()
        } else {
            null
        }
    }

    private val bindArgs = MutableLiveData<List<Any?>?>()
    /**
     * Elements are social type, uid and token, in that order; uid and token are null when
     * requestBind is called without them.
     */
    val bindResult = Transformations.switchMap(bindArgs) {
        bindArgs.value?.run {
            UserRepository.instance.bindSocial(this[0] as String, this[1] as String?, this[2] as String?)

        }
    }


    private val socialType = MutableLiveData<String>()
    val unbindResult = Transformations.switchMap(socialType) {
        socialType.value?.run {
            UserRepository.instance.unbindSocial(this)
        }
    }

    fun requestBind(socialType: String, uid: String? = null, token: String? = null) {
        bindArgs.value = listOf(socialType, uid, token)
    }

    fun setSocialType(socialType: String) {
        this.socialType.value = socialType
    }

    fun refreshTime() {
        timeTrigger.value = System.currentTimeMillis()
    }
}
