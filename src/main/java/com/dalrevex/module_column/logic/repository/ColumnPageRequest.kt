package com.dalrevex.module_column.logic.repository

import app.column2.ColumnFansItemBean
import app.column2.ColumnUrgeListBean
import com.dalrevex.union_basic.network.ApiResponse

suspend fun ColumnRepository.columnPage(id: Int, page: Int): ApiResponse<ColumnUrgeListBean<ColumnFansItemBean>> = run {
    // Both arguments are Int, so swapping id and page would still compile.
    val call = columnApi.columnUrgeList(id, page, 20)
    executeCall(call)
}
