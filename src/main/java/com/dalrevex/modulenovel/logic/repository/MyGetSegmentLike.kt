/*
 * Extension on NovelRepository that loads page `page` of segment likes through novelService and
 * launchRequestResult.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse
import app.model.NovelMessageItemBean

suspend fun NovelRepository.myGetSegmentLike(page: Int): ApiResponse<PageListBean<NovelMessageItemBean>> = launchRequestResult(novelService.myGetSegmentLike(page))
