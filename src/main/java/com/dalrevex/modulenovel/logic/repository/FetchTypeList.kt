/*
 * Fetches the NovelSortBean list for id from api through NovelRepository's executeCall.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse
import app.model.NovelSortBean

suspend fun NovelRepository.fetchTypeList(id: Int): ApiResponse<List<NovelSortBean>> =
    executeCall(api.fetchTypeList(id))
