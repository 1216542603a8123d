/*
 * Loads page pageable of recently updated listen items from ListenRepository.instance's service
 * and awaits it with awaitResult.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse
import app.model.ListenBean

suspend fun lastUpdateListenList(
    pageable: Int
): ApiResponse<PageListBean<ListenBean>> {
    return with(ListenRepository.instance) {
        listenApiService.lastUpdateListenList(pageable).awaitResult()
    }
}
