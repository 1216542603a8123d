/*
 * Searches columns by label and page through columnLikes, returning executeCall's ApiResponse that
 * wraps a page of ColumnBean results.
 */
package com.dalrevex.module_column.logic.repository

import app.column.ColumnBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

suspend fun ColumnRepository.columnSearch(label: String, page: Int): ApiResponse<PageListBean<ColumnBean>> = run {
    val call = getColumnApiOf().columnLikes(label, page)
    executeCall(call)
}
