/*
 * Adds a special comment by calling api() and then executeCall inside CommentRepository's scope.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.CommentItem
import com.dalrevex.union_basic.network.ApiResponse

suspend fun addSpecialComment(
    commentId: Int,
    page: String?,
    pageSize: Int?,
): ApiResponse<CommentItem> {

    return with(CommentRepository) {
        // A null page is replaced with an empty string before the call, while a null pageSize is
        // passed on as null.
        api().addSpecialComment(commentId, page.orEmpty(), pageSize).executeCall()
    }

}
