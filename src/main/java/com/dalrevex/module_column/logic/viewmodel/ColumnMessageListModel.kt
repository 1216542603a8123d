/*
 * Loads a message list whose repository call depends on a type code. updateQuery stores an id and
 * a type, and messages switches to the call that the type selects. Only the id is passed to that
 * call.
 */
package com.dalrevex.module_column.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.column2.ColumnMessageItemBean
import com.dalrevex.module_column.logic.repository.ColumnRepository
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

/**
 * @描述 专栏-消息列表
 */
class ColumnMessageListModel : ViewModel() {
    private val queryArgs = MutableLiveData<List<Int>>()

    val messages: LiveData<Result<ApiResponse<PageListBean<ColumnMessageItemBean>>>> = Transformations.switchMap(queryArgs) {
        queryArgs.value?.let { args ->
            when (args[1]) {
                1 -> ColumnRepository.instance.fetchLikeMessages(args[0])
                2 -> ColumnRepository.instance.fetchAtMeMessages(args[0])
                else -> ColumnRepository.instance.fetchPostMessages(args[0])
            }
        }
    }

    fun updateQuery(id: Int = 1, type: Int = 0) {
        queryArgs.value = listOf(id, type)
    }
}
