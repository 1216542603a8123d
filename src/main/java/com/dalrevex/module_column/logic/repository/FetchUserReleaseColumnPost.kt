package com.dalrevex.module_column.logic.repository

/**
 * 查看发布的专栏文章
 */
internal suspend fun ColumnRepository.fetchUserReleaseColumnPost(
    columnId: Int, page: Int
) = columnApi
    .userReleaseColumnPost(columnId, page, 20)
    .awaitResult()
