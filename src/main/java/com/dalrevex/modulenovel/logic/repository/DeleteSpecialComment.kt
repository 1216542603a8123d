/*
 * Deletes a special comment by passing listenBookId to commentApi and running it with executeCall.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

suspend fun deleteSpecialComment(
    listenBookId: Int
): ApiResponse<Any> {
    return CommentRepository.executeCall(CommentRepository.commentApi.deleteSpecialComment(listenBookId))
}
