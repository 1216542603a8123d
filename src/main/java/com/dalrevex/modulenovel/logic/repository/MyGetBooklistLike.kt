/*
 * Loads a page of booklist likes for novelId as NovelMessageItemBean items through
 * NovelRepository.await.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse
import app.model.NovelMessageItemBean

suspend fun myGetBooklistLike(novelId: Int): ApiResponse<PageListBean<NovelMessageItemBean>> =
    NovelRepository.await(NovelRepository.novelApi.myGetBooklistLike(novelId))
