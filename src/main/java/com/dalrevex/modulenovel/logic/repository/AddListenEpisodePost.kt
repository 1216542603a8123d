/*
 * Submits a post on a listen episode through CommentRepository.commentApi and returns the executed
 * call as an ApiResponse carrying a CommentItem.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.CommentItem
import com.dalrevex.union_basic.network.ApiResponse

suspend fun addListenEpisodePost(
    id: Int,
    type: Int,
    content: String,
    postId: Int?,
    toReplyId: Int?
): ApiResponse<CommentItem> {
    // postId and toReplyId may be null and are forwarded unchanged; no default is applied here.
    return CommentRepository.executeCall(
        CommentRepository.commentApi.addListenEpisodePost(
            id,
            type,
            content,
            postId,
            toReplyId
        )
    )
}
