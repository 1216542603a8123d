/*
 * Fetches one column's detail by id, returning the ApiResponse that ColumnRepository.apiRequest
 * builds from columnApi.columnDetail.
 */
package com.dalrevex.module_column.logic.repository

import columnbean.ColumnDetailBean
import com.dalrevex.union_basic.network.ApiResponse

// 专栏详情
suspend fun fetchColumnDetail(id: Int): ApiResponse<ColumnDetailBean> {
    return ColumnRepository.apiRequest(
        ColumnRepository.columnApi.columnDetail(id)
    )
}
