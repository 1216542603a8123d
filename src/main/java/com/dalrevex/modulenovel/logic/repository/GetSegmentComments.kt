package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.CommentItem
import com.dalrevex.modulecommon.bean.CommentListBean
import com.dalrevex.union_basic.network.ApiResponse

/**
 * 章节评论列表分页请求
 * @param commentId 评论ID
 * @param bookId 小说ID
 * @param chapterId 章节ID
 * @param segmentId 段落ID
 * @param level 等级
 * @param page 页码
 */
suspend fun getSegmentComments(
    commentId: Int,
    bookId: Int,
    chapterId: Int,
    segmentId: Int,
    level: Int,
    page: Int,
): ApiResponse<CommentListBean<CommentItem>> {
    // No count is passed here, unlike the other list requests. All six Int values go by name, so a
    // reordering cannot mix them up.
    return CommentRepository.executeCall(
        CommentRepository.api.getSegmentComments(
            novelId = bookId,
            chapterId = chapterId,
            segmentId = segmentId,
            type = level,
            page = page
        )
    )
}
