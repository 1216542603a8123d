package com.dalrevex.module_column.logic.repository

/**
 * Passes columnId and type to collColumn, then awaits the call's result.
 */
internal suspend fun ColumnRepository.fetchCollColumn(
    columnId: Int, type: Int
) = columnApi
    .collColumn(
        columnId, type
    )
    .awaitResult()
