package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.CommentItem
import com.dalrevex.modulecommon.bean.CommentListBean
import com.dalrevex.union_basic.network.ApiResponse

suspend fun getNovelComments(
    pageSize: Int,
    sort: String?,
    page: Int,
    sourceType: Int?,
    sourceId: Int?,
): ApiResponse<CommentListBean<CommentItem>> {

    return with(CommentRepository) {
        // Arguments are positional in declaration order, so swapping pageSize and page would still
        // compile.
        api().getNovelComments(pageSize, sort.orEmpty(), page, sourceType, sourceId).executeCall()
    }

}
