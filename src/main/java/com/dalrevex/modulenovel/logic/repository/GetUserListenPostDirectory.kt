/*
 * Loads the user's listen post directory for postId as a page of MyPostNovelBean from
 * CommentRepository's commentApi.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse
import app.model.MyPostNovelBean

suspend fun getUserListenPostDirectory(postId: Int): ApiResponse<PageListBean<MyPostNovelBean>>
{
    return with(CommentRepository) {
        CommentRepository.commentApi.getUserListenPostDirectory(postId).await()
    }
}
