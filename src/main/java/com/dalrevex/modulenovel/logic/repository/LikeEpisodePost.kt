/*
 * Sends the like request for episode post id with type through commentApi and
 * CommentRepository.executeCall.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

suspend fun likeEpisodePost(
    id: Int,
    type: Int
): ApiResponse<Any> {
    return CommentRepository.executeCall(CommentRepository.commentApi.likeEpisodePost(id,type))
}
