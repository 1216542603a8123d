/*
 * Sends a reply in a novel's comment thread through CommentRepository.request and returns the
 * resulting CommentItem response.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.CommentItem
import com.dalrevex.union_basic.network.ApiResponse

suspend fun addNovelReply(
    novelId: Int,
    replyId: Int?,
    content: String,
    format: String,
    extra: Int?,
    ): ApiResponse<CommentItem> {
    // Names change at the API boundary. novelId becomes commentId, replyId becomes replyRid,
    // content becomes replyContent, format becomes img, and extra becomes id.
    return CommentRepository.request(
        CommentRepository.commentApi.addNovelReply(
            commentId = novelId,
            replyRid = replyId,
            replyContent = content,
            img = format,
            id = extra,
        )
    )
}
