/*
 * Replies to a segment comment through commentApi.addSegmentReply and returns the CommentItem
 * response from CommentRepository.request.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.CommentItem
import com.dalrevex.union_basic.network.ApiResponse

suspend fun addSegmentReply(
    id: Int,
    replyId: Int?,
    content: String,
    format: String,
    extra: Int?,
    ): ApiResponse<CommentItem> {
    // id becomes commentId, replyId becomes replyRid, content becomes replyContent, format becomes
    // img, and extra becomes id.
    return CommentRepository.request(
        CommentRepository.commentApi.addSegmentReply(
            commentId = id,
            replyRid = replyId,
            replyContent = content,
            img = format,
            id = extra,
        )
    )
}
