/*
 * Fetches one page of comments for the given special id, returned as a CommentListBean of
 * CommentItem inside an ApiResponse.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.CommentItem
import com.dalrevex.modulecommon.bean.CommentListBean
import com.dalrevex.union_basic.network.ApiResponse

/**
 * 获取回复列表
 * @param id 评论ID
 * @param page 页码
 * @param count 每页数量
 */
suspend fun specialCommentPage(id: Int, page: Int, count: Int):
        ApiResponse<CommentListBean<CommentItem>> {
    // count becomes pageSize and id becomes specialId, while page is passed on unchanged.
    return CommentRepository.executeCall(
        CommentRepository.api.getSpecialComments(
            specialId = id,
            page = page,
            pageSize = count
        )
    )
}
