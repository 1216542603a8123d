package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.CommentItem
import com.dalrevex.modulecommon.bean.CommentListBean
import com.dalrevex.union_basic.network.ApiResponse

suspend fun getNovelReplies(
    id: Int,
    pageSize: Int,
    page: Int,
): ApiResponse<CommentListBean<CommentItem>> {

    return with(CommentRepository) {
        // Argument order is id, pageSize, page, unlike the API's; all are Int, so they go by name.
        api().getNovelReplies(commentId = id, page = page, pageSize = pageSize).executeCall()
    }

}
