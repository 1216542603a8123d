/*
 * Sends novelId and count to novelApi.reward and returns the untyped ApiResponse from executeCall.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

suspend fun NovelRepository.postReward(novelId: Int, count: Int): ApiResponse<Any> {
    return executeCall(novelApi.reward(novelId, count))
}
