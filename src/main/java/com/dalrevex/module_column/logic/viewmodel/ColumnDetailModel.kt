/*
 * Loads a column's detail: setColumnId writes the id, and columnDetail switchMaps it to
 * fetchColumnDetail, emitting nothing until an id is set and observed.
 */
package com.dalrevex.module_column.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import columnbean.ColumnDetailBean
import com.dalrevex.module_column.logic.repository.ColumnRepository
import com.dalrevex.union_basic.network.ApiResponse

class ColumnDetailModel : ViewModel() {

    private val columnId = MutableLiveData<Int>()

    val columnDetail =
        Transformations.switchMap(columnId) { queryColumnDetail(it) }

    /**
     * Must run on the main thread because it uses setValue; each call starts a new fetch.
     */
    fun setColumnId(id: Int) {
        columnId.value = id
    }

    private fun queryColumnDetail(integer: Int?): LiveData<Result<ApiResponse<ColumnDetailBean>>>? =
        columnId.value?.let { ColumnRepository.fetchColumnDetail(it) }
}
