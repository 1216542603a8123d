/*
 * Sets remindAt for episode episodeId through ListenRepository.instance's service; awaitResult
 * yields an ApiResponse of String.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

/**
 * 更新用户提醒时间
 */
suspend fun updateListenRemind(
    episodeId: Int,
    remindAt: Int
): ApiResponse<String> {
    return with(ListenRepository.instance) {
        listenApiService.updateListenRemind(
            episodeId,
            remindAt
        ).awaitResult()
    }
}
