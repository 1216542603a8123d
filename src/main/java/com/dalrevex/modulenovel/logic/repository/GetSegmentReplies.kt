package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.CommentItem
import com.dalrevex.modulecommon.bean.CommentListBean
import com.dalrevex.union_basic.network.ApiResponse

/**
 * 获取段落评论回复
 * @param chapterId 章节ID
 * @param segmentId 段落ID
 * @param page 页码
 * @param count 每页数量
 */
suspend fun getSegmentReplies(
    chapterId: Int,
    segmentId: Int,
    page: Int,
    count: Int
): ApiResponse<CommentListBean<CommentItem>> {
    // chapterId and segmentId both go by name. They are neighbouring Int values, so positional
    // arguments could swap them unnoticed.
    return CommentRepository.executeCall(
        CommentRepository.api.getSegmentReplies(
            novelId = chapterId,
            commentId = segmentId,
            page = page,
            pageSize = count
        )
    )
}
