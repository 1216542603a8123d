/*
 * Loads the listen index data from ListenRepository.getListenTypes each time refresh is called.
 * refresh stores the current time only so that every call is a new trigger value. switchMap then
 * swaps in a fresh repository LiveData behind getIndexResult.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.model.ListenIndexBean
import com.dalrevex.modulenovel.logic.repository.ListenRepository
import com.dalrevex.union_basic.network.ApiResponse

class ListenIndexModel : ViewModel() {
    private val refreshTime = MutableLiveData<Long>()
    private val indexResult = Transformations.switchMap(refreshTime) {
        loadIndex()
    }

    private fun loadIndex(): LiveData<Result<ApiResponse<ListenIndexBean>>>? =
        refreshTime.value?.let { ListenRepository.getListenTypes() }

    fun getIndexResult() = indexResult

    fun refresh() {
        refreshTime.value = System.currentTimeMillis()
    }
}
