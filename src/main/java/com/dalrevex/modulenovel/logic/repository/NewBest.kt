/*
 * Extension on NovelRepository that loads page `page` of NewBestItem, with size per page, through
 * api and executeCall.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse
import app.model.NewBestItem

suspend fun NovelRepository.newBest(page: Int, size: Int): ApiResponse<PageListBean<NewBestItem>> =
    executeCall(api.newBest(page, size))
