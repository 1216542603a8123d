/*
 * Loads the post directory for one column. setColumnId stores the id, and posts switches to the
 * repository LiveData for it. Each new id replaces the previous source.
 */
package com.dalrevex.module_column.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.column2.ColumnPostBean
import com.dalrevex.module_column.logic.repository.ColumnRepository
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

/**
 * @描述 帖子列表
 */
class ColumnPostListModel : ViewModel() {
    private val columnId = MutableLiveData<Int>()

    /**
     * The lambda's id is not read. columnId.value carries the id that was just set.
     */
    val posts: LiveData<Result<ApiResponse<PageListBean<ColumnPostBean>>>> = Transformations.switchMap(columnId) { id ->
        columnId.value?.let { ColumnRepository.instance.fetchPostDirectory(it) }
    }

    fun setColumnId(id: Int) {
        columnId.value = id
    }
}
