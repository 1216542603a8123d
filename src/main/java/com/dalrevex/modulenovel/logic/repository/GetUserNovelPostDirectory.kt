/*
 * Loads the user's novel post directory for commentId as a page of MyPostNovelBean from
 * CommentRepository's commentApi.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse
import app.model.MyPostNovelBean

suspend fun getUserNovelPostDirectory(commentId: Int): ApiResponse<PageListBean<MyPostNovelBean>>
{
    return with(CommentRepository) {
        CommentRepository.commentApi.getUserNovelPostDirectory(commentId).await()
    }
}
