/*
 * Loads a page of MyChapterPostBean for the user's released listen episode posts, passing
 * communityId and then postId to commentApi and awaiting the call.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse
import app.model.MyChapterPostBean

suspend fun getUserReleaseListenEpisodePosts(
        communityId: Int,
        postId: Int
): ApiResponse<PageListBean<MyChapterPostBean>>
{
    return with(CommentRepository) {
        CommentRepository.commentApi.getUserReleaseListenEpisodePosts(communityId, postId)
                .await()
    }
}
