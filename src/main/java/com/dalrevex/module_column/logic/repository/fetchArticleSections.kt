/*
 * Passes the result of columnApi.columnArticleSections() to ColumnRepository.apiRequest and
 * returns the ApiResponse it builds.
 */
package com.dalrevex.module_column.logic.repository

import app.column2.ArticleSectionBean
import com.dalrevex.union_basic.network.ApiResponse

// 专栏文章分类
suspend fun fetchArticleSections(): ApiResponse<List<ArticleSectionBean>> {
    return ColumnRepository.apiRequest(
        ColumnRepository.columnApi.columnArticleSections()
    )
}
