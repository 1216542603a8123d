package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse
import app.model.CollectMark

/**
 * Calls the listen mark directory rather than userNovelMarkDirectory, although the result type
 * matches that one.
 */
suspend fun userListenMarkDirectory(novelId: Int): ApiResponse<PageListBean<CollectMark>> =
    NovelRepository.await(NovelRepository.novelApi.userListenMarkDirectory(novelId))
