/*
 * Loads page pageable of hot listen items from ListenRepository.instance's service and awaits it
 * with awaitResult.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse
import app.model.ListenBean

suspend fun hotListenList(
    pageable: Int
): ApiResponse<PageListBean<ListenBean>> {
    return with(ListenRepository.instance) {
        listenApiService.hotListenList(pageable).awaitResult()
    }
}
