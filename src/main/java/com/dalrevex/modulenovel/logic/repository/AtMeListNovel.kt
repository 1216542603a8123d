/*
 * Extension on NovelRepository that loads one page of novel at-me messages as a PageListBean of
 * NovelMessageItemBean, using launchRequestResult.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse
import app.model.NovelMessageItemBean

suspend fun NovelRepository.atMeListNovel(page: Int): ApiResponse<PageListBean<NovelMessageItemBean>> {
    return launchRequestResult(novelService.atMeListNovel(page))
}
