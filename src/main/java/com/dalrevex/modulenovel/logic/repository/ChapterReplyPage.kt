package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.CommentItem
import com.dalrevex.modulecommon.bean.CommentListBean
import com.dalrevex.union_basic.network.ApiResponse

/**
 * 章节评论列表分页请求
 *
 * @param chapterId 章节ID
 * @param novelId 小说ID
 * @param page 页码
 * @param count 每页数量
 */
suspend fun chapterReplyPage(
    chapterId: Int,
    novelId: Int,
    page: Int,
    count: Int
): ApiResponse<CommentListBean<CommentItem>> {
    // The api call is built first and handed to executeCall, which produces the ApiResponse
    // returned here.
    return CommentRepository.executeCall(
        CommentRepository.api.getChapterReplies(
            commentId = chapterId,
            novelId = novelId,
            page = page,
            pageSize = count
        )
    )
}
