/*
 * Sends a role post as an answer to another post, using the same commentApi.addNovelRolePost call
 * as addNovelRolePost but also setting replyPostId.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.CommentItem
import com.dalrevex.union_basic.network.ApiResponse

suspend fun addNovelRolePostReply(
    roleId: Int,
    content: String,
    format: String,
    type: Int,
    ): ApiResponse<CommentItem> {
    // The type parameter fills replyPostId, and format fills img.
    return CommentRepository.request(
        CommentRepository.commentApi.addNovelRolePost(
            roleId = roleId,
            content = content,
            img = format,
            replyPostId = type,
        )
    )
}
