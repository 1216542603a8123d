package com.dalrevex.module_column.logic.repository

/**
 * Rewards the article articleId with the prop propsId.
 */
internal suspend fun ColumnRepository.fetchColumnArticleReward(
    articleId: Int, propsId: Int
) = columnApi
    .columnArticleReward(
        articleId, propsId
    )
    .awaitResult()
