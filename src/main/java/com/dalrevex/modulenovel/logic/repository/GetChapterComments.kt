package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.CommentItem
import com.dalrevex.modulecommon.bean.CommentListBean
import com.dalrevex.union_basic.network.ApiResponse

suspend fun getChapterComments(
    id: Int,
    chapterId: Int,
    page: Int,
    pageSize: Int,
    type: Int,
): ApiResponse<CommentListBean<CommentItem>> {

    return with(CommentRepository) {
        // page precedes pageSize here, the reverse of getNovelReplies, so the arguments go by name;
        // the request has no slot for type.
        api().getChapterComments(novelId = id, chapterId = chapterId, page = page, pageSize = pageSize).executeCall()
    }

}
