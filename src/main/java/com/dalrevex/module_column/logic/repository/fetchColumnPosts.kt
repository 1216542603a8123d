package com.dalrevex.module_column.logic.repository

import com.dalrevex.modulecommon.bean.CommentItem
import com.dalrevex.modulecommon.bean.CommentListBean
import com.dalrevex.union_basic.network.ApiResponse

// 专栏Post列表
suspend fun fetchColumnPosts(articleId: Int, sortField: String, sortValue: String?, page: Int): ApiResponse<CommentListBean<CommentItem>> {
    // sortValue may be null here, unlike fetchColumnList, and passes through unchanged.
    return ColumnRepository.apiRequest(
        ColumnRepository.columnApi.columnPostList(articleId, sortField, sortValue, page, 20)
    )
}
