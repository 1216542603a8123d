/*
 * Wraps one deleteSegmentComment call for a single commentId as a suspend function that returns
 * ApiResponse<Any>.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

internal class LikeCommentLambda(
    private val commentId: Int,
) : suspend () -> ApiResponse<Any> {
    override suspend fun invoke() = CommentRepository.run {
        commentApiService.deleteSegmentComment(commentId)
            .executeCall()
    }
}
