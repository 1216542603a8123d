/*
 * Fetches one page of MarkItemBean items through listenMarkList on the shared ListenRepository
 * instance.
 */
package com.dalrevex.modulenovel.logic.repository

import app.model.MarkItemBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

internal class ListenRepositoryFetchPairRequest(
    private val first: Int,
    private val second: Int
) {

    /**
     * first is sent as listenId and second as page, so (12, 3) asks for page 3 of listenId 12;
     * executeRequest's ApiResponse is returned unchanged.
     */
    suspend fun execute(): ApiResponse<PageListBean<MarkItemBean>> {
        return ListenRepository.instance.executeRequest(
            ListenRepository.instance.listenApiService.listenMarkList(
                listenId = first,
                page = second
            )
        )
    }
}
