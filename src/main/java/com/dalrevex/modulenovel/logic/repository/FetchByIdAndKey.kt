/*
 * Sends novelId and the string chapterId unchanged to novelApi.novelDetail, suspending until
 * awaitResponse returns.
 */
package com.dalrevex.modulenovel.logic.repository

internal suspend fun NovelRepository.novelDetail(
    novelId: Int,
    chapterId: String,
) = novelApi.novelDetail(novelId,chapterId).awaitResponse()
