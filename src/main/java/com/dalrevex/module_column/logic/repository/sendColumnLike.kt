package com.dalrevex.module_column.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

//专栏帖子点赞
suspend fun fetchColumnLikes(key: String, likeId: Int, page: Int?, perPage: Int?): ApiResponse<Any> {
    // A null page or perPage is forwarded as null, not defaulted.
    return ColumnRepository.apiRequest(
        ColumnRepository.columnApi.columnLikes(key, likeId, page, perPage)
    )
}
