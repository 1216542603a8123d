/*
 * Holds userId and page, and when invoked requests getUserReleaseListenPosts with userId as
 * listenId, returning that page as an ApiResponse of PageListBean.
 */
package com.dalrevex.modulenovel.logic.repository

import app.model.NovelPostBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

internal class GetCommentPageLambda(
    private val userId: Int,
    private val page: Int,
) : suspend () -> ApiResponse<PageListBean<NovelPostBean>> {
    override suspend fun invoke() = CommentRepository.run {
        commentApiService.getUserReleaseListenPosts(listenId = userId, page = page)
            .executeCall()
    }

}
