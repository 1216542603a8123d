/*
 * Loads the ListenDetailsBean for listen id from ListenRepository.instance's service and awaits it
 * with awaitResult.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse
import app.model.ListenDetailsBean

suspend fun listenDetail(
    id: Int,
): ApiResponse<ListenDetailsBean> {
    return with(ListenRepository.instance) {
        listenApiService.listenDetail (
            id,
        ).awaitResult()
    }
}
