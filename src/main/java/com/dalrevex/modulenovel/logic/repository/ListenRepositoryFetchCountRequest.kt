/*
 * Fetches one page of GroupBean items for a single id through the shared ListenRepository
 * instance.
 */
package com.dalrevex.modulenovel.logic.repository

import app.model.GroupBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

internal class ListenRepositoryFetchCountRequest(
    private val id: Int
) {

    /**
     * Builds the listenShelfGroupList call from id and returns whatever ApiResponse executeRequest
     * yields for it.
     */
    suspend fun execute(): ApiResponse<PageListBean<GroupBean>> {
        return ListenRepository.instance.executeRequest(
            ListenRepository.instance.listenApiService.listenShelfGroupList(
                id
            )
        )
    }
}
