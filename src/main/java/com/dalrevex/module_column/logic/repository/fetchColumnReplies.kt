/*
 * Loads one page of replies under a column post through ColumnRepository.apiRequest.
 */
package com.dalrevex.module_column.logic.repository

import com.dalrevex.modulecommon.bean.CommentItem
import com.dalrevex.modulecommon.bean.CommentListBean
import com.dalrevex.union_basic.network.ApiResponse

// 专栏Post 回复列表
suspend fun fetchColumnReplies(postId: Int, page: Int): ApiResponse<CommentListBean<CommentItem>> {
    // Page size is fixed at 20, the same as the fans and posts lists.
    return ColumnRepository.apiRequest(
        ColumnRepository.columnApi.columnPostReply(postId, page, 20)
    )
}
