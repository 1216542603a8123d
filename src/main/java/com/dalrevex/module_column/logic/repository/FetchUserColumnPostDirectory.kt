package com.dalrevex.module_column.logic.repository

/**
 * Fetches the user's column post directory for the given type.
 */
internal suspend fun ColumnRepository.fetchUserColumnPostDirectory(
    type: Int
) = columnApi
    .userColumnPostDirectory(type, 20)
    .awaitResult()
