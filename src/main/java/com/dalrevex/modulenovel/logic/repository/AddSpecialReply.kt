/*
 * Adds a special reply by calling api() and then executeCall inside CommentRepository's scope.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.CommentItem
import com.dalrevex.union_basic.network.ApiResponse

suspend fun addSpecialReply(
    sourceType: Int,
    page: String?,
    pageSize: Int,
    id: Int?,
): ApiResponse<CommentItem> {

    return with(CommentRepository) {
        // A null page is turned into an empty string; pageSize is required, and id may be null.
        api().addSpecialReply(sourceType, page.orEmpty(), pageSize, id).executeCall()
    }

}
