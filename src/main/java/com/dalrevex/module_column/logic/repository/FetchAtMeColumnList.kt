package com.dalrevex.module_column.logic.repository

/**
 * 查看与我相关的专栏文章
 */
internal suspend fun ColumnRepository.fetchAtMeColumnList(
    page: Int
) = columnApi
    .atMeColumnList(page, 20, "column")
    .awaitResult()
