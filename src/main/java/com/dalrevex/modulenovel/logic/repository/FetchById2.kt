/*
 * Passes id unchanged to novelApi.fetchHomeLikeChange, suspending in awaitResponse for the result.
 */
package com.dalrevex.modulenovel.logic.repository

internal suspend fun NovelRepository.homeLikeChange(id: Int) = novelApi.fetchHomeLikeChange(id
).awaitResponse()
