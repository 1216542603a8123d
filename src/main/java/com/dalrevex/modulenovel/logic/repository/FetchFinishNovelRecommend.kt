/*
 * Requests recommendations for one novel id and returns the unpaged ApiResponse from executeCall
 * unchanged.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

import app.model.NovelItemBean

suspend fun NovelRepository.fetchFinishNovelRecommend(
    novelId: Int
): ApiResponse<List<NovelItemBean>> {
    return executeCall(novelApi.finishNovelRecommend(novelId))
}
