/*
 * Fetches one page of novel-reply message items through novelApi and executeCall, chosen only by
 * page number with no page size.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

import app.model.NovelMessageItemBean

suspend fun NovelRepository.myGetNovelReply(
    page: Int
): ApiResponse<PageListBean<NovelMessageItemBean>> {
    return executeCall(novelApi.myGetNovelReply(page))
}
