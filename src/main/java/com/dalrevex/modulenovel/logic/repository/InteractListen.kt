/*
 * Reports the listen value for episode episodeId through ListenRepository.instance's service and
 * returns the awaitResult response.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

/**
 * 用户完成听书
 */
suspend fun interactListen(
    episodeId: Int,
    listen: Int
): ApiResponse<Any> {
    return with(ListenRepository.instance) {
        listenApiService.interactListen(
            episodeId,
            listen
        ).awaitResult()
    }
}
