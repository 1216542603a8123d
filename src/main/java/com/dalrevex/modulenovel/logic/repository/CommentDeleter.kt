/*
 * Deletes a listen-episode post by its reply id and suspends until the API response returns.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

internal suspend fun commentDeleter(replyId: Int): ApiResponse<Any>
{
    // Runs with CommentRepository as receiver, so its members are in scope for the await call.
    return with(CommentRepository) {
        CommentRepository.commentApi.deleteListenEpisodePost(replyId)
                .await()
    }
}
