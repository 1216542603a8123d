/*
 * Wraps one deleteNovelReply call for a given commentId as a suspend function that returns the
 * call's ApiResponse.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

internal class GetCommentLambda(
    private val commentId: Int
) : suspend () -> ApiResponse<Any> {
    override suspend fun invoke() = CommentRepository.run {
        commentApiService.deleteNovelReply(commentId)
            .executeCall()
    }
}
