/*
 * Deletes a segment reply by commentId through commentApi and returns the ApiResponse<Any> from
 * CommentRepository.executeCall.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

suspend fun deleteSegmentReply(
    commentId: Int
): ApiResponse<Any> {
    return CommentRepository.executeCall(
        CommentRepository.commentApi.deleteSegmentReply(
            commentId
        )
    )
}
