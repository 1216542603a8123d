/*
 * Forwards novelId and push, in that order, to novelApi.bookshelfPush and awaits the response.
 */
package com.dalrevex.modulenovel.logic.repository

internal suspend fun NovelRepository.bookshelfPush(
    novelId: Int,
    push: Int
) = novelApi.bookshelfPush(
    novelId,
    push
).awaitResponse()
