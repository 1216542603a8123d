/*
 * Module-internal delete of a chapter reply, awaited inside CommentRepository's scope and returned
 * as an ApiResponse<Any>.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

internal suspend fun deleteChapterReply(replyId: Int): ApiResponse<Any>
{
    return with(CommentRepository) {
        CommentRepository.commentApi.deleteChapterReply(replyId)
                .await()
    }
}
