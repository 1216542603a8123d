/*
 * Module-internal delete of a novel comment by postId through commentApi, awaited and returned as
 * an ApiResponse<Any>.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

internal suspend fun deleteNovelComment(postId: Int): ApiResponse<Any>
{
    return with(CommentRepository) {
        CommentRepository.commentApi.deleteNovelComment(postId)
                .await()
    }
}
