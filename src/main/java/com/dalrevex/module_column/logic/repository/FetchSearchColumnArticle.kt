/*
 * Searches column articles for searchValue by page, always passing 20 and "column_article".
 */
package com.dalrevex.module_column.logic.repository

internal suspend fun ColumnRepository.fetchSearchColumnArticle(
    searchValue: String, page: Int
) = columnApi
    .searchColumnArticle(
        searchValue, page, 20, "column_article"
    )
    .awaitResult()
