/*
 * Passes novelId and up in order to novelApi.bookshelfUp and awaits the response.
 */
package com.dalrevex.modulenovel.logic.repository

internal suspend fun NovelRepository.bookshelfUp(
    novelId: Int,
    up: Int,
) = novelApi.bookshelfUp(
    novelId,
    up
).awaitResponse()
