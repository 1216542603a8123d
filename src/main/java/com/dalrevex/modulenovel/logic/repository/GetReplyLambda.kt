/*
 * Wraps one deleteNovelRolePost call for a single postId as a suspend function that returns the
 * ApiResponse<Any>.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

internal class GetReplyLambda(
    private val postId: Int,
) : suspend () -> ApiResponse<Any> {
    override suspend fun invoke() = CommentRepository.run {
        commentApiService.deleteNovelRolePost(postId = postId)
            .executeCall()
    }
}
