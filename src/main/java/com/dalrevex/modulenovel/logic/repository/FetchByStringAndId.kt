/*
 * Forwards the novelIds string and the autoSubscribe value to novelApi.changeNovelAutoSubscribe,
 * awaiting its response.
 */
package com.dalrevex.modulenovel.logic.repository

internal suspend fun NovelRepository.novelAutoSubscribe(
    novelIds: String,
    autoSubscribe: Int
) = novelApi.changeNovelAutoSubscribe(
    novelIds,
    autoSubscribe
).awaitResponse()
