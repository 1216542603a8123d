package com.dalrevex.module_column.logic.repository

/**
 * 查看发布的专栏文章
 */
internal suspend fun ColumnRepository.fetchUserReleaseColumnPost(
    columnId: Int, groupId: Int
) = columnApi
    .userReleaseColumnPost(columnId, groupId, 20)
    .awaitResult()
