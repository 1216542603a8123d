/*
 * Forwards articleId to columnArticleSubscribe; the return type is inferred from apiRequest.
 */
package com.dalrevex.module_column.logic.repository

suspend fun fetchArticleSubscribe(articleId: Int) = ColumnRepository.apiRequest(ColumnRepository.columnApi.columnArticleSubscribe(articleId))
