package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

/**
 * 点赞/取消点赞<章节评论/章节评论回复>
 * @param commentId 评论ID
 * @param bookId 需要点赞/取消点赞的<章节评论/章节评论回复>ID
 * @param type 类型
 */
suspend fun likeChapter(commentId: Int, bookId: Int, type: Int): ApiResponse<Any> {
    // Named arguments keep the three Int values from swapping, which the compiler would not catch.
    return CommentRepository.executeCall(
        CommentRepository.api.likeChapter(
            type = type,
            id = commentId,
            likeType = bookId
        )
    )
}
