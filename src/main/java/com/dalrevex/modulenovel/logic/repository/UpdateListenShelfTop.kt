/*
 * Sends updateShelf and then shelfMapping to updateListenShelfTop on ListenRepository.instance's
 * service, awaited with awaitResult.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

/**
 * 更新用户书架顺序
 */
suspend fun updateListenShelfTop(
    updateShelf: Int,
    shelfMapping: Int,
): ApiResponse<String> {
    return with(ListenRepository.instance) {
        listenApiService.updateListenShelfTop (
            updateShelf,
            shelfMapping,
        ).awaitResult()
    }
}
