/*
 * Extension on NovelRepository that fetches a paged list of NovelItemBean through executeCall,
 * passing first and then second to api.authorNovelList.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse
import app.model.NovelItemBean

suspend fun NovelRepository.authorNovelList(first: Int, second: Int): ApiResponse<PageListBean<NovelItemBean>> =
    executeCall(api.authorNovelList(first, second))
