/*
 * Fetches one page of ListenBean items for a single id through the shared ListenRepository
 * instance.
 */
package com.dalrevex.modulenovel.logic.repository

import app.model.ListenBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

internal class ListenRepositoryFetchItemRequest(
    private val id: Int
) {

    /**
     * Builds the listenNotraceList call from id and returns whatever ApiResponse executeRequest
     * yields for it.
     */
    suspend fun execute(): ApiResponse<PageListBean<ListenBean>> {
        return ListenRepository.instance.executeRequest(
            ListenRepository.instance.listenApiService.listenNotraceList(
                id
            )
        )
    }
}
