package com.dalrevex.module_column.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

//专栏帖子点赞
suspend fun sendColumnLike(type: String, likeType: Int, articleId: Int?, postId: Int?): ApiResponse<Any> {
    // A null articleId or postId is forwarded as null, not defaulted.
    return ColumnRepository.apiRequest(
        ColumnRepository.columnApi.columnLikes(type, likeType, articleId, postId)
    )
}
