package com.dalrevex.module_column.logic.repository

/**
 * Passes articleId and status to collColumn, then awaits the call's result.
 */
internal suspend fun ColumnRepository.fetchCollColumn(
    articleId: Int, status: Int
) = columnApi
    .collColumn(
        articleId, status
    )
    .awaitResult()
