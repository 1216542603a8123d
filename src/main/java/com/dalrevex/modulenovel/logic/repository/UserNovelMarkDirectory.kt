/*
 * Loads the mark directory for novelId as a page of CollectMark through NovelRepository.await on
 * novelApi.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse
import app.model.CollectMark

suspend fun userNovelMarkDirectory(novelId: Int): ApiResponse<PageListBean<CollectMark>> =
    NovelRepository.await(NovelRepository.novelApi.userNovelMarkDirectory(novelId))
