/*
 * Captures a booklist reply and, when invoked, sends it through addBooklistReply, returning an
 * ApiResponse of CommentItem.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.CommentItem
import com.dalrevex.union_basic.network.ApiResponse

internal class GetReplyListLambda(
    private val bookListId: Int,
    private val content: String,
    private val replyRid: Int,
    private val replyId: Int?,
) : suspend () -> ApiResponse<CommentItem> {
    override suspend fun invoke() = CommentRepository.run {
        // bookListId is sent as commentId; replyRid is always required, while replyId may be null
        // and is passed on as id.
        commentApiService.addBooklistReply(
            commentId = bookListId,
            replyContent = content,
            replyRid = replyRid,
            id = replyId
        )
            .executeCall()
    }
}
