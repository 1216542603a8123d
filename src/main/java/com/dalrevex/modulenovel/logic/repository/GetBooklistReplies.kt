/*
 * Loads one page of the replies under comment commentId, building the call from
 * CommentRepository's api() and returning its executeCall result.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.CommentItem
import com.dalrevex.modulecommon.bean.CommentListBean
import com.dalrevex.union_basic.network.ApiResponse

suspend fun getBooklistReplies(
    commentId: Int,
    page: Int,
): ApiResponse<CommentListBean<CommentItem>> {

    return with(CommentRepository) {
        api().getBooklistReplies(commentId, page).executeCall()
    }

}
