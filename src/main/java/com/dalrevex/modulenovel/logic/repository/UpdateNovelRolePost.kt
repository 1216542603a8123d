/*
 * Updates a role post through CommentRepository.request and returns a CommentItem response. roleId
 * is sent as postId, format as img, and content unchanged.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.CommentItem
import com.dalrevex.union_basic.network.ApiResponse

suspend fun updateNovelRolePost(
    roleId: Int,
    content: String,
    format: String,
    ): ApiResponse<CommentItem> {
    return CommentRepository.request(
        CommentRepository.commentApi.updateNovelRolePost(
            postId = roleId,
            content = content,
            img = format,
        )
    )
}
