/*
 * Requests one page of ColumnMessageItemBean entries through columnMessageList, hands the built
 * call to executeCall and returns its ApiResponse.
 */
package com.dalrevex.module_column.logic.repository

import app.column2.ColumnMessageItemBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

suspend fun ColumnRepository.columnRank(page: Int): ApiResponse<PageListBean<ColumnMessageItemBean>> = run {
    val call = getColumnApiOf().columnMessageList(page)
    executeCall(call)
}
