/*
 * Turns a uuid set through setUuid into a LoginRepository.logout request and exposes its result as
 * loginResult; a new uuid replaces the previous request's LiveData.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.modulemy.logic.repository.LoginRepository
import com.dalrevex.union_basic.network.ApiResponse

class ScanLoginModel : ViewModel() {

    private val _uuid = MutableLiveData<String>()

    val loginResult = Transformations.switchMap(_uuid) {
        query(it)
    }

    /**
     * Reads the uuid held in _uuid. Through switchMap, this runs only while loginResult has an
     * active observer.
     */
    private fun query(it: String): LiveData<Result<ApiResponse<Any>>>? {
        return _uuid.value?.let {
            LoginRepository.logout(it)
        }
    }

    fun setUuid(uuid: String) {
        _uuid.value = uuid
    }

}
