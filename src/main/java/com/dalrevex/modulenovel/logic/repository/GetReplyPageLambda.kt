/*
 * Defers one page request to getUserReleaseNovelChapterPosts, sending userId as novelId, and
 * returns that page of MyChapterPostBean entries wrapped in ApiResponse.
 */
package com.dalrevex.modulenovel.logic.repository

import app.model.MyChapterPostBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

internal class GetReplyPageLambda(
    private val userId: Int,
    private val page: Int
) : suspend () -> ApiResponse<PageListBean<MyChapterPostBean>> {
    override suspend fun invoke() = CommentRepository.run {
        commentApiService.getUserReleaseNovelChapterPosts(novelId = userId, page = page)
            .executeCall()
    }

}
