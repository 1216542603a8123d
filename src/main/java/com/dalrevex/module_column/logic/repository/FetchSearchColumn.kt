package com.dalrevex.module_column.logic.repository

/**
 * Searches columns by keyword; page selects which result page is requested.
 */
internal suspend fun ColumnRepository.fetchSearchColumn(
    searchValue: String, page: Int
) = getColumnApiOf(instance)
    .searchColumn(
        searchValue, page
    )
    .awaitResult()
