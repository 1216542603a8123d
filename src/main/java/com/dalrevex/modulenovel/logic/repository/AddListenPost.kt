/*
 * Creates a post on a listen book by handing each argument, in its declared order, to the comment
 * API and returning the ApiResponse of CommentItem from CommentRepository.executeCall.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.CommentItem
import com.dalrevex.union_basic.network.ApiResponse

suspend fun addListenPost(
    listenBookId: Int,
    bookContent: String,
    mark: String,
    isSpecial: Int?,
    sensitiveStatus: Int?
): ApiResponse<CommentItem> {
    // isSpecial and sensitiveStatus are nullable and go to the API without checks.
    return CommentRepository.executeCall(
        CommentRepository.commentApi.addListenPost(
            listenBookId,
            bookContent,
            mark,
            isSpecial,
            sensitiveStatus
        )
    )
}
