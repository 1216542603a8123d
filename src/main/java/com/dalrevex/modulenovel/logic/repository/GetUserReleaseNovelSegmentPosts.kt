/*
 * Loads page `page` of user userId's released segment posts as MyChapterPostBean items and unwraps
 * the call through CommentRepository.executeCall.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse
import app.model.MyChapterPostBean

suspend fun getUserReleaseNovelSegmentPosts(
    userId: Int,
    page: Int
): ApiResponse<PageListBean<MyChapterPostBean>> {
    return CommentRepository.executeCall(
        CommentRepository.commentApi.getUserReleaseNovelSegmentPosts(
            userId,
            page
        )
    )
}
