package com.dalrevex.module_column.logic.repository

/**
 * 查看与我相关的专栏文章
 */
internal suspend fun ColumnRepository.fetchAtMeColumnList(
    type: Int
) = getColumnApiOf(instance)
    .atMeColumnList(type)
    .awaitResult()
