package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse
import app.model.CollectMark

/**
 * Calls getNovelDirectory rather than getDirectory, although the result type matches
 * NovelDetailRequest.
 */
suspend fun NovelInfoRequest(novelId: Int): ApiResponse<PageListBean<CollectMark>> =
    NovelRepository.await(NovelRepository.novelApi.userListenMarkDirectory(novelId))
