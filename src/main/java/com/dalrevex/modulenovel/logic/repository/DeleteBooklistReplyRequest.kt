/*
 * Deletes one booklist reply by its id through the comment API.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

/**
 * 删除攻略回复
 * @param replyId 回复ID
 */
suspend fun deleteBooklistReplyRequest(replyId: Int): ApiResponse<Any> {
    // executeCall turns the built deleteBooklistReply call into the returned ApiResponse.
    return CommentRepository.executeCall(
        CommentRepository.api.deleteBooklistReply(
            id = replyId
        )
    )
}
