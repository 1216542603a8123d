package com.dalrevex.module_column.logic.repository

import app.column.ColumnBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

//专栏列表
suspend fun fetchColumnList(categoryIds: String?, searchValue: String, sortField: String, sortValue: String, page: Int): ApiResponse<PageListBean<ColumnBean>> {
    // Only categoryIds may be null; searchValue, sortField and sortValue are forwarded as given.
    return ColumnRepository.apiRequest(
        ColumnRepository.columnApi.columnList(categoryIds, searchValue, sortField, sortValue, page, 20)
    )
}
