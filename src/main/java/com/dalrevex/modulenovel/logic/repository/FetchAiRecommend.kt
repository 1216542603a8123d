/*
 * Extension on NovelRepository that fetches one ShelfItemBean recommendation through executeCall
 * on api.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulenovel.bean.ShelfItemBean
import com.dalrevex.union_basic.network.ApiResponse

suspend fun NovelRepository.fetchAiRecommend(): ApiResponse<ShelfItemBean> = executeCall(api.fetchAiRecommend())
