/*
 * Fetches one page of finished novels through novelApi and executeCall.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

import app.model.NovelItemBean

suspend fun NovelRepository.finishNovel(
    p: Int,
    pageSize: Int,
    order: String,
    type: Int
): ApiResponse<PageListBean<NovelItemBean>> {
    // These arguments are positional, so they must stay in finishNovel's parameter order.
    return executeCall(novelApi.finishNovel(p, pageSize, order, type))
}
