/*
 * Loads a paged fan list. updateQuery stores an id and a page as one list, and fans switches to
 * the repository's LiveData for each new pair.
 */
package com.dalrevex.module_column.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.column2.ColumnFansItemBean
import com.dalrevex.module_column.logic.repository.ColumnRepository
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

/**
 * @描述 粉丝列表
 */
class ColumnFansModel : ViewModel() {
    private val queryArgs = MutableLiveData<List<Int>>()

    /**
     * args[0] is the id and args[1] is the page, in the order updateQuery writes them. Nothing is
     * requested before the first updateQuery call.
     */
    val fans: LiveData<Result<ApiResponse<PageListBean<ColumnFansItemBean>>>> = Transformations.switchMap(queryArgs) {
        queryArgs.value?.let { args ->
            ColumnRepository.instance.fetchFansList(args[0], args[1])
        }
    }

    fun updateQuery(id: Int, page: Int) {
        queryArgs.value = listOf(id, page)
    }
}
