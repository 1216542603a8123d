/*
 * Builds the columnPostReply call for a column id and returns executeCall's ApiResponse, which
 * holds a page of ArticleBean items.
 */
package com.dalrevex.module_column.logic.repository

import app.column2.ArticleBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

suspend fun ColumnRepository.columnList(id: Int): ApiResponse<PageListBean<ArticleBean>> = run {
    val call = getColumnApiOf().columnPostReply(id)
    executeCall(call)
}
