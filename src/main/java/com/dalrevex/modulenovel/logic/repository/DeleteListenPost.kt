/*
 * Module-internal delete of a listen post through commentApi, awaited and returned as an
 * ApiResponse<Any>.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

internal suspend fun deleteListenPost(postId: Int): ApiResponse<Any>
{
    return with(CommentRepository) {
        CommentRepository.commentApi.deleteListenPost(postId).await()
    }
}
