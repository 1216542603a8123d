package com.dalrevex.module_column.logic.repository

/**
 * 查看与我相关的专栏文章
 */
internal suspend fun ColumnRepository.fetchAtMeColumnList(
    type: Int
) = columnApi
    .atMeColumnList(type, 20, "column")
    .awaitResult()
