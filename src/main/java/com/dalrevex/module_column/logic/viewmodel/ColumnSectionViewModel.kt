/*
 * Loads the column types on demand. refresh sets a timestamp, and sections switches to a new
 * fetchColumnTypes LiveData. Nothing loads until refresh is called.
 */
package com.dalrevex.module_column.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.column2.ArticleSectionBean
import com.dalrevex.module_column.logic.repository.ColumnRepository
import com.dalrevex.union_basic.network.ApiResponse

class ColumnSectionViewModel : ViewModel() {
    private val refreshTrigger = MutableLiveData<Long>()

    val sections: LiveData<Result<ApiResponse<List<ArticleSectionBean>>>> = Transformations.switchMap(refreshTrigger) {
        refreshTrigger.value?.let { ColumnRepository.instance.fetchColumnTypes() }
    }

    fun refresh() {
        // The timestamp is only a signal. Each call pushes a value, which leads to a new fetch.
        refreshTrigger.value = System.currentTimeMillis()
    }
}
