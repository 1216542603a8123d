/*
 * Loads the column home data with no parameters, wrapped in an ApiResponse by
 * ColumnRepository.apiRequest.
 */
package com.dalrevex.module_column.logic.repository

import app.column2.ColumnIndexBean
import com.dalrevex.union_basic.network.ApiResponse

// 专栏首页
suspend fun fetchColumnIndex(): ApiResponse<ColumnIndexBean> {
    return ColumnRepository.apiRequest(
        ColumnRepository.columnApi.columnIndex()
    )
}
