package com.dalrevex.module_column.logic.repository

/**
 * 查看收藏的专栏文章
 */
internal suspend fun ColumnRepository.fetchCollArticles(
    page: Int
) = columnApi
    .collArticleList(page, 20)
    .awaitResult()
