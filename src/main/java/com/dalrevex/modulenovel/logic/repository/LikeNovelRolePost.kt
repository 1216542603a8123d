/*
 * Sends a like on role post id, passing targetId as likeType, through CommentRepository.request.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

suspend fun likeNovelRolePost(
    id: Int,
    targetId: Int,
    ): ApiResponse<Any> {
    return CommentRepository.request(
        CommentRepository.commentApi.likeNovelRolePost(
            postId = id,
            likeType = targetId,
        )
    )
}
