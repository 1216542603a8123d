/*
 * Captures a chapter comment and, when invoked, sends it through addChapterComment, returning an
 * ApiResponse of CommentItem.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.CommentItem
import com.dalrevex.union_basic.network.ApiResponse

internal class SubmitCommentLambda(
    private val novelId: Int,
    private val chapterId: Int,
    private val content: String,
    private val htmlContent: String,
    private val replyId: Int?,
) : suspend () -> ApiResponse<CommentItem> {
    /**
     * run makes CommentRepository the receiver, so commentApiService and executeCall resolve
     * against it; htmlContent is sent as img.
     */
    override suspend fun invoke() = CommentRepository.run {
        commentApiService.addChapterComment(
            novelId = novelId,
            chapterId = chapterId,
            commentContent = content,
            img = htmlContent,
            id = replyId
        )
            .executeCall()
    }

}
