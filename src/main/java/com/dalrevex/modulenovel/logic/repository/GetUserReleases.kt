/*
 * Loads user userId's releases in communityId, ordered by sortType, as a page of
 * CommonPostItemBean from commentApi. Both communityId and sortType are passed as strings, and the
 * call is awaited.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse
import app.model.CommonPostItemBean

suspend fun getUserReleases(
        communityId: String,
        sortType: String,
        userId: Int
): ApiResponse<PageListBean<CommonPostItemBean>>
{
    return with(CommentRepository) {
        CommentRepository.commentApi.getUserReleases(communityId, sortType, userId)
                .await()
    }
}
