/*
 * Fetches the listen category list through ListenRepository.getListenCategories whenever refresh
 * runs. The stored timestamp carries no data of its own; it only gives switchMap a new value to
 * react to. Observers of getSortResult then follow the newest load.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.model.NovelSortBean
import com.dalrevex.modulenovel.logic.repository.ListenRepository
import com.dalrevex.union_basic.network.ApiResponse

class ListenSortModel : ViewModel() {
    private val refreshTime = MutableLiveData<Long>()
    private val sortResult = Transformations.switchMap(refreshTime) {
        loadSort()
    }

    private fun loadSort(): LiveData<Result<ApiResponse<List<NovelSortBean>>>>? =
        refreshTime.value?.let { ListenRepository.getListenCategories() }

    fun getSortResult() = sortResult

    fun refresh() {
        refreshTime.value = System.currentTimeMillis()
    }
}
