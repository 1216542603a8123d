/*
 * Fetches one page of HistoryBean items for a single id through the shared ListenRepository
 * instance.
 */
package com.dalrevex.modulenovel.logic.repository

import app.model.HistoryBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

internal class ListenRepositoryFetchItemListRequest(
    private val id: Int
) {

    /**
     * Builds the listenReadLogList call from id and returns whatever ApiResponse executeRequest
     * yields for it.
     */
    suspend fun execute(): ApiResponse<PageListBean<HistoryBean>> {
        return ListenRepository.instance.executeRequest(
            ListenRepository.instance.listenApiService.listenReadLogList(
                id
            )
        )
    }
}
