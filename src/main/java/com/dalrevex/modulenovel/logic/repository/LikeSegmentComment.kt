package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

/**
 * 点赞/取消点赞<段落评论/段落评论回复>
 * @param commentId 评论ID
 * @param bookId 需要点赞/取消点赞的<段落评论/段落评论回复>ID
 * @param type 类型
 */
suspend fun likeSegmentComment(commentId: Int, bookId: Int, type: Int): ApiResponse<Any> {
    // The payload is typed Any, so callers get no typed data, only the response wrapper.
    return CommentRepository.executeCall(
        CommentRepository.api.likeSegment(
            type = type,
            id = commentId,
            likeType = bookId
        )
    )
}
