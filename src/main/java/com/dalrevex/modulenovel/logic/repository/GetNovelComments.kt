package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.CommentItem
import com.dalrevex.modulecommon.bean.CommentListBean
import com.dalrevex.union_basic.network.ApiResponse

suspend fun getNovelComments(
    novelId: Int,
    pageSize: Int,
    sort: String?,
    page: Int,
    sourceType: Int?,
    sourceId: Int?,
): ApiResponse<CommentListBean<CommentItem>> {

    return with(CommentRepository) {
        // pageSize comes second here but last in the API, so the arguments go by name.
        api().getNovelComments(
            novelId = novelId, sortField = sort.orEmpty(), page = page, isBest = sourceType, isAuthor = sourceId, pageSize = pageSize
        ).executeCall()
    }

}
