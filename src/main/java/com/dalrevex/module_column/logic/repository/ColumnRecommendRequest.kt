/*
 * Fetches a page of recommended ColumnItemBean entries for an adSn, reading the columnApi property
 * rather than calling getColumnApiOf().
 */
package com.dalrevex.module_column.logic.repository

import app.column2.ColumnItemBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

suspend fun ColumnRepository.fetchColumnRecommend(adSn: String): ApiResponse<PageListBean<ColumnItemBean>> = run {
    val call = columnApi.columnRecommend(adSn)
    executeCall(call)
}
