package com.dalrevex.module_column.logic.repository

/**
 * 查看收藏的专栏文章
 */
internal suspend fun ColumnRepository.fetchCollArticles(
    type: Int
) = columnApi
    .collArticleList(type, 20)
    .awaitResult()
