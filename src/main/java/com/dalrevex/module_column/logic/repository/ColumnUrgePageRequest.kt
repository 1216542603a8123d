package com.dalrevex.module_column.logic.repository

import app.column2.ColumnFansItemBean
import app.column2.ColumnUrgeListBean
import com.dalrevex.union_basic.network.ApiResponse

suspend fun ColumnRepository.fetchColumnUrgePage(columnId: Int, page: Int): ApiResponse<ColumnUrgeListBean<ColumnFansItemBean>> = run {
    // Both arguments are Int, so swapping columnId and page would still compile.
    val call = columnApi.columnUrgeList(columnId, page, 20)
    executeCall(call)
}
