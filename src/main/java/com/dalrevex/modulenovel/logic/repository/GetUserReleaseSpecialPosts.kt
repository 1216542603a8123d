/*
 * Fetches one page of a user's released special posts through CommentRepository, built from userId
 * alone.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse
import app.model.NovelPostBean

/**
 * Takes no page argument, so getUserReleaseSpecialPosts receives only userId.
 */
suspend fun getUserReleaseSpecialPosts(
    userId: Int
): ApiResponse<PageListBean<NovelPostBean>> {
    // commentApi builds the request, and executeCall runs it and returns the wrapped ApiResponse.
    return CommentRepository.executeCall(
        CommentRepository.commentApi.getUserReleaseSpecialPosts(
            userId
        )
    )
}
