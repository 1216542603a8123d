/*
 * Loads page `page` of user userId's released role posts from commentApi and unwraps the call
 * through CommentRepository.executeCall.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse
import app.model.NovelPostBean

suspend fun getUserReleaseNovelRolePosts(
    userId: Int,
    page: Int
): ApiResponse<PageListBean<NovelPostBean>> {
    return CommentRepository.executeCall(
        CommentRepository.commentApi.getUserReleaseNovelRolePosts(
            userId,
            page
        )
    )
}
