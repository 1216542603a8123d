/*
 * Captures bookListId, content and an optional replyId, and when invoked sends them through
 * addBooklistComment, returning an ApiResponse of CommentItem.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.CommentItem
import com.dalrevex.union_basic.network.ApiResponse

internal class GetCommentsLambda(
    private val bookListId: Int,
    private val content: String,
    private val replyId: Int?
) : suspend () -> ApiResponse<CommentItem> {
    override suspend fun invoke() = CommentRepository.run {
        // A null replyId is forwarded unchanged as id.
        commentApiService.addBooklistComment(
            booklistId = bookListId,
            commentContent = content,
            id = replyId
        )
            .executeCall()
    }

}
