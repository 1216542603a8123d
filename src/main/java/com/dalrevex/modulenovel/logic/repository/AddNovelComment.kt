/*
 * Adds a comment on a novel by passing its arguments to commentApi.addNovelComment and running the
 * call with CommentRepository.executeCall.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.CommentItem
import com.dalrevex.union_basic.network.ApiResponse

suspend fun addNovelComment(
    bookId: Int,
    content: String,
    url: String?,
    sensitiveStatus:  Int?
): ApiResponse<CommentItem> {
    // url and sensitiveStatus may be null and pass straight through.
    return CommentRepository.executeCall(CommentRepository.commentApi.addNovelComment(bookId, content, url, sensitiveStatus))
}
