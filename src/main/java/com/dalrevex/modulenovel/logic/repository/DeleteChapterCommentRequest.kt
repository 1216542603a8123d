/*
 * Deletes a chapter comment through the comment API, with chapterId sent as the request's id.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

/**
 * 删除评论/回复
 * @param chapterId 章节评论/章节评论回复ID
 */
suspend fun deleteChapterCommentRequest(chapterId: Int): ApiResponse<Any> {
    // chapterId is sent under the API's id parameter.
    return CommentRepository.executeCall(
        CommentRepository.api.deleteChapterComment(
            id = chapterId
        )
    )
}
