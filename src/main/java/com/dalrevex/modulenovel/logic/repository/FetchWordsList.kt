/*
 * Fetches one page of the words novel list through novelApi and executeCall.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

import app.model.NovelItemBean

suspend fun NovelRepository.fetchWordsList(
    p: Int,
    pageSize: Int,
    status: Int,
    type: Int,
    order: String
): ApiResponse<PageListBean<NovelItemBean>> {
    // status is sent as novel_sex and order as second_types.
    return executeCall(novelApi.wordsListNew(novel_sex = status, type = type, page = p, pageSize = pageSize, second_types = order))
}
