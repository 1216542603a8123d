/*
 * Captures a chapter reply and, when invoked, posts it through addChapterReply, returning an
 * ApiResponse of CommentItem.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.CommentItem
import com.dalrevex.union_basic.network.ApiResponse

internal class UpdateCommentLambda(
    private val chapterId: Int,
    private val replyId: Int?,
    private val content: String,
    private val htmlContent: String,
    private val replyRid: Int?,
) : suspend () -> ApiResponse<CommentItem> {

    override suspend fun invoke() = CommentRepository.run {
        // chapterId is sent as commentId and htmlContent as img; replyRid and replyId are both
        // nullable and are forwarded unchanged.
        commentApiService.addChapterReply(
            commentId = chapterId,
            replyRid = replyRid,
            replyContent = content,
            img = htmlContent,
            id = replyId,
        )
            .executeCall()
    }
}
