/*
 * Loads page reviewPage of the fans ranking for listen listenId as FansItemBean items, awaited
 * with awaitResult.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse
import app.model.FansItemBean

//听书排行榜
suspend fun listenFansRank(
    listenId: Int, reviewPage: Int
): ApiResponse<PageListBean<FansItemBean>> {
    return with(ListenRepository.instance) {
        listenApiService.listenFansRank(listenId,reviewPage).awaitResult()
    }
}
