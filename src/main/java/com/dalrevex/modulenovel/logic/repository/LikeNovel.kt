/*
 * Sends the like for id with sourceType and page, built from CommentRepository's api() and run
 * through executeCall.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

suspend fun likeNovel(
    id: Int,
    sourceType: Int,
    page: Int,
): ApiResponse<Any> {

    return with(CommentRepository) {
        api().likeNovel(id, sourceType, page).executeCall()
    }

}
