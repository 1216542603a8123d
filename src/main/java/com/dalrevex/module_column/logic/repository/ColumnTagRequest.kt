/*
 * Loads one page of ColumnMessageItemBean entries from userReleaseColumnPost, sending only the
 * page number and returning executeCall's ApiResponse as is.
 */
package com.dalrevex.module_column.logic.repository

import app.column2.ColumnMessageItemBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

suspend fun ColumnRepository.columnTag(page: Int): ApiResponse<PageListBean<ColumnMessageItemBean>> = run {
    val call = getColumnApiOf().userReleaseColumnPost(page)
    executeCall(call)
}
