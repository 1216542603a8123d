package com.dalrevex.module_column.logic.repository

/**
 * Fetches the user's column post directory for the given page.
 */
internal suspend fun ColumnRepository.fetchUserColumnPostDirectory(
    page: Int
) = columnApi
    .userColumnPostDirectory(page, 20)
    .awaitResult()
