/*
 * Loads one page of the urge list for an id. updateQuery stores the id and the page, and urges
 * switches to fetchUrgeList for each new pair. The reply is wrapped in ColumnUrgeListBean rather
 * than PageListBean.
 */
package com.dalrevex.module_column.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.column2.ColumnFansItemBean
import app.column2.ColumnUrgeListBean
import com.dalrevex.module_column.logic.repository.ColumnRepository
import com.dalrevex.union_basic.network.ApiResponse

class ColumnUrgeListModel : ViewModel() {
    private val urgeQuery = MutableLiveData<List<Int>>()

    val urges: LiveData<Result<ApiResponse<ColumnUrgeListBean<ColumnFansItemBean>>>> = Transformations.switchMap(urgeQuery) {
        // args[0] is the id and args[1] is the page.
        urgeQuery.value?.let { args ->
            ColumnRepository.instance.fetchUrgeList(args[0], args[1])
        }
    }

    fun updateQuery(id: Int, page: Int) {
        urgeQuery.value = listOf(id, page)
    }
}
