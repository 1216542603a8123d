/*
 * Creates a post on a novel role through commentApi.addNovelRolePost, run by
 * CommentRepository.request.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.CommentItem
import com.dalrevex.union_basic.network.ApiResponse

suspend fun addNovelRolePost(
    roleId: Int,
    content: String,
    format: String,
    ): ApiResponse<CommentItem> {
    // format is sent as the img argument.
    return CommentRepository.request(
        CommentRepository.commentApi.addNovelRolePost(
            roleId = roleId,
            content = content,
            img = format,
        )
    )
}
