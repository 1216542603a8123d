/*
 * Fetches one page of ListenShelfBean items via listenShelf on the shared ListenRepository
 * instance, with groupId always fixed at 0.
 */
package com.dalrevex.modulenovel.logic.repository

import app.model.ListenShelfBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

internal class ListenRepositoryFetchKeywordRequest(
    private val keyword: String,
    private val page: Int,
    private val pageSize: Int
) {

    /**
     * The keyword is sent as sortField, while page and pageSize pass through unchanged; the
     * ApiResponse from executeRequest is returned as is.
     */
    suspend fun execute(): ApiResponse<PageListBean<ListenShelfBean>> {
        return ListenRepository.instance.executeRequest(
            ListenRepository.instance.listenApiService.listenShelf(
                sortField = keyword,
                page = page,
                groupId = 0,
                pageSize = pageSize
            )
        )
    }
}
