/*
 * Fetches one column article's detail by articleId, awaiting the call's result.
 */
package com.dalrevex.module_column.logic.repository

internal suspend fun ColumnRepository.fetchColumnArticleDetail(
    articleId: Int
) = columnApi
    .columnArticleDetail(
        articleId
    )
    .awaitResult()
