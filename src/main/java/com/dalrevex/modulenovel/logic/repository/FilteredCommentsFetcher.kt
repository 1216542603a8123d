/*
 * Fetches one page of listen posts through CommentRepository's api and returns the executed call's
 * response.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.CommentItem
import com.dalrevex.modulecommon.bean.CommentListBean
import com.dalrevex.union_basic.network.ApiResponse

suspend fun fetchFilteredComments(
    type: Int,
    keyword: String?,
    sort: Int,
    chapterId: Int?,
    page: Int?,
    pageSize: Int?,
): ApiResponse<CommentListBean<CommentItem>> {

    return with(CommentRepository) {
        // A null keyword is sent as an empty string, while chapter and paging values pass through,
        // possibly null.
        api().getListenPosts(type, keyword.orEmpty(), sort, chapterId, page, pageSize).executeCall()
    }

}
