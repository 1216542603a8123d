/*
 * Sends the delete through CommentRepository.api rather than commentApi, passes the argument as
 * id, and runs it with executeCall.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

/**
 * 删除评论/回复
 * @param commentId 评论ID
 */
suspend fun deleteBooklistComment(commentId: Int): ApiResponse<Any> {
    return CommentRepository.executeCall(
        CommentRepository.api.deleteBooklistComment(
            id = commentId
        )
    )
}
