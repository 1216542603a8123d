/*
 * Holds userId and page, and when invoked fetches that page from getUserReleaseNovelPosts, passing
 * userId as novelId, then returns the result as an ApiResponse.
 */
package com.dalrevex.modulenovel.logic.repository

import app.model.NovelPostBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

internal class GetCommentListLambda(
    private val userId: Int,
    private val page: Int,
): suspend () -> ApiResponse<PageListBean<NovelPostBean>> {
    override suspend fun invoke() = CommentRepository.run {
        commentApiService.getUserReleaseNovelPosts(novelId = userId, page = page)
            .executeCall()
    }

}
