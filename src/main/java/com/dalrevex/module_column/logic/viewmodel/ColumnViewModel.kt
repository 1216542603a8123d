/*
 * Keeps two separate refreshable loads. refreshColumnInfo triggers fetchConfig into columnInfo,
 * and refreshSections triggers fetchCategories into sections. Each trigger holds a timestamp only
 * to signal a reload. Neither load starts before its refresh method runs, so a caller that needs
 * both data sets must call both methods.
 */
package com.dalrevex.module_column.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.column2.ColumnSectionBean
import app.column2.ColumnIndexBean
import com.dalrevex.module_column.logic.repository.ColumnRepository
import com.dalrevex.union_basic.network.ApiResponse

class ColumnViewModel : ViewModel() {
    private val columnRefreshTrigger = MutableLiveData<Long>()

    val columnInfo: LiveData<Result<ApiResponse<ColumnIndexBean>>> = Transformations.switchMap(columnRefreshTrigger) {
        // Returning null leaves columnInfo without a source. Once a timestamp is set, each refresh
        // makes a new fetchConfig call.
        if (columnRefreshTrigger.value != null) {
            ColumnRepository.instance.fetchConfig()
        } else {
            null
        }
    }

    private val sectionRefreshTrigger = MutableLiveData<Long>()

    val sections: LiveData<Result<ApiResponse<List<ColumnSectionBean>>>> = Transformations.switchMap(sectionRefreshTrigger) {
        // This works the same way as columnInfo but uses its own trigger, so refreshing sections
        // never reloads the config.
        if (sectionRefreshTrigger.value != null) {
            ColumnRepository.instance.fetchCategories()
        } else {
            null
        }
    }

    fun refreshColumnInfo() {
        columnRefreshTrigger.value = System.currentTimeMillis()
    }

    fun refreshSections() {
        sectionRefreshTrigger.value = System.currentTimeMillis()
    }
}
