/*
 * Adds a comment on one segment of a chapter in a novel, using commentApi.addSegmentComment
 * through CommentRepository.request.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.CommentItem
import com.dalrevex.union_basic.network.ApiResponse

suspend fun addSegmentComment(
    novelId: Int,
    chapterId: Int,
    segmentId: Int,
    title: String,
    content: String,
    format: String,
    type: Int?,
    order: String,
    weight: Int?,
    ): ApiResponse<CommentItem> {
    // Parameter names differ from the API's names. title goes to commentContent, content to
    // segmentContent, format to img, type to id, order to audio, and weight to audioTime. Callers
    // must supply values according to this mapping.
    return CommentRepository.request(
        CommentRepository.commentApi.addSegmentComment(
            novelId = novelId,
            chapterId = chapterId,
            segmentId = segmentId,
            commentContent = title,
            segmentContent = content,
            img = format,
            id = type,
            audio = order,
            audioTime = weight,
        )
    )
}
