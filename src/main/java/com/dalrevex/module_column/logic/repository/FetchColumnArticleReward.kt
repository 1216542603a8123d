package com.dalrevex.module_column.logic.repository

/**
 * Fetches one page of an article's reward records, selected by articleId.
 */
internal suspend fun ColumnRepository.fetchColumnArticleReward(
    articleId: Int, page: Int
) = columnApi
    .columnArticleReward(
        articleId, page
    )
    .awaitResult()
