/*
 * Passes novelId and the sort string to novelApi.novelDirectory and awaits its response.
 */
package com.dalrevex.modulenovel.logic.repository

internal suspend fun NovelRepository.novelDirectory(
    novelId: Int, sort: String
) = novelApi.novelDirectory(novelId,  sort  ).awaitResponse()
