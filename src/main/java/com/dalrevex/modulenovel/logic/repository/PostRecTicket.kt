/*
 * Sends novelId and count to novelApi.recTicket and returns the untyped ApiResponse from
 * executeCall.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

suspend fun NovelRepository.postRecTicket(novelId: Int, count: Int): ApiResponse<Any> {
    return executeCall(novelApi.recTicket(novelId, count))
}
