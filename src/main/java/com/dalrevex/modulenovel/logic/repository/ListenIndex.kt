/*
 * Loads the listen home header as one ListenIndexBean; the call takes no arguments.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse
import app.model.ListenIndexBean

//听书首页头部
suspend fun listenIndex(
): ApiResponse<ListenIndexBean> {
    return with(ListenRepository.instance) {
        listenApiService.listenIndex().awaitResult()
    }
}
