/*
 * Extension on NovelRepository that fetches a novel's list of GrowItemBean entries through
 * executeCall on api.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse
import app.model.GrowItemBean

suspend fun NovelRepository.appNovelGrowRoad(novelId: Int): ApiResponse<List<GrowItemBean>> =
    executeCall(api.appNovelGrowRoad(novelId))
