/*
 * Drives two unrelated requests. setColumnId loads the subscription list for one column into
 * subColumns. setColumnIds sends a string to setAutoSubscribe and publishes the reply in
 * autoSubscribeResult. The two inputs share no state, so either one can be used alone.
 */
package com.dalrevex.module_column.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.column.ColumnSubBean
import com.dalrevex.module_column.logic.repository.ColumnRepository
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

class ColumnSubListModel : ViewModel() {
    private val columnId = MutableLiveData<Int>()
    /**
     * A new id replaces the previous repository LiveData. Updates from the old source stop
     * reaching observers.
     */
    val subColumns: LiveData<Result<ApiResponse<PageListBean<ColumnSubBean>>>> = Transformations.switchMap(columnId) {
        columnId.value?.let {
            ColumnRepository.instance.fetchColumnSubscriptions(it)
        }
    }

    fun setColumnId(id: Int) {
        columnId.value = id
    }

    /**
     * Passed whole to setAutoSubscribe as one string, with a fixed second argument of 0.
     */
    private val columnIds = MutableLiveData<String>()

    val autoSubscribeResult: LiveData<Result<ApiResponse<Any>>> = Transformations.switchMap(columnIds) {
        columnIds.value?.let {
            ColumnRepository.instance.setAutoSubscribe(it, 0)
        }
    }

    fun setColumnIds(columnIds: String) {
        this.columnIds.value = columnIds
    }

}
