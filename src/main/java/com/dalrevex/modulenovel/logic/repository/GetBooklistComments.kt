/*
 * Loads one page of comments on the booklist id, building the call from CommentRepository's api()
 * and returning its executeCall result.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.CommentItem
import com.dalrevex.modulecommon.bean.CommentListBean
import com.dalrevex.union_basic.network.ApiResponse

suspend fun getBooklistComments(
    id: Int,
    page: Int,
): ApiResponse<CommentListBean<CommentItem>> {

    return with(CommentRepository) {
        api().getBooklistComments(id, page).executeCall()
    }

}
