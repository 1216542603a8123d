/*
 * Sends a like on listen post id, passing targetId as likeType, through CommentRepository.request.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

suspend fun likeListenPost(
    id: Int,
    targetId: Int,
    ): ApiResponse<Any> {
    return CommentRepository.request(
        CommentRepository.commentApi.likeListenPost(
            postId = id,
            likeType = targetId,
        )
    )
}
