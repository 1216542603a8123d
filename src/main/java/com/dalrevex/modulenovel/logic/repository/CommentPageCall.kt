package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.CommentItem
import com.dalrevex.modulecommon.bean.CommentListBean
import com.dalrevex.union_basic.network.ApiResponse

/**
 * Fetches one page of episode posts via getListenEpisodePosts; size may be null (the API's 20 a
 * page then), but page is always required.
 */
suspend fun commentPageCall(
    listenId: Int,
    episodeId: Int,
    page: Int,
    size: Int?,
    ): ApiResponse<CommentListBean<CommentItem>> {
    return CommentRepository.request(
        CommentRepository.commentApi.getListenEpisodePosts(
            listenId = listenId,
            episodeId = episodeId,
            page = page,
            pageSize = size ?: 20,
        )
    )
}
