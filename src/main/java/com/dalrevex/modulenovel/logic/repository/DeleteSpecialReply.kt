/*
 * Deletes a special reply by commentId through commentApi, returning the ApiResponse<Any> from
 * executeCall.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

suspend fun deleteSpecialReply(
    commentId: Int
): ApiResponse<Any> {
    return CommentRepository.executeCall(
        CommentRepository.commentApi.deleteSpecialReply(
            commentId
        )
    )
}
