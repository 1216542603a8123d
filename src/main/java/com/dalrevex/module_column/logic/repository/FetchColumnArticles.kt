/*
 * Lists a column's articles by unpacking the request bean's filters into columnArticleList, with
 * columnId appended last.
 */
package com.dalrevex.module_column.logic.repository

import com.dalrevex.exportcolumn.bean.ColumnArticleRequestBean

/**
 * Arguments are positional, so their order must match columnArticleList's parameter list.
 */
internal suspend fun ColumnRepository.fetchColumnArticles(
    bean: ColumnArticleRequestBean,
    columnId: Int
) = getColumnApiOf(instance)
    .columnArticleList(
        bean.order,
        bean.sectionId,
        bean.page,
        bean.groupId,
        bean.userId,
        bean.hoursLimit,
        bean.searchValue,
        bean.categoryIds,
        columnId
    )
    .awaitResult()
