/*
 * Searches columns for searchValue by page, always passing 20 and "column".
 */
package com.dalrevex.module_column.logic.repository

internal suspend fun ColumnRepository.fetchSearchColumn(
    searchValue: String, page: Int
) = columnApi
    .searchColumn(
        searchValue, page, 20, "column"
    )
    .awaitResult()
