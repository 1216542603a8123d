/*
 * Loads the further recommendations for reader_types from ListenRepository's listenApi via
 * awaitResponse.
 */
package com.dalrevex.modulenovel.logic.repository

internal suspend fun getMoreRecommendList(
    reader_types: String,
) = with(ListenRepository) { listenApi.getMoreRecommendList(reader_types).awaitResponse() }
