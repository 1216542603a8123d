/*
 * Relays all five arguments in order to novelApi.specialLike; group_id and push may be null and
 * are passed exactly as given.
 */
package com.dalrevex.modulenovel.logic.repository

internal suspend fun NovelRepository.specialLike(
    id: Int,
    type: Int,
    novel_id: Int,
    group_id: Int?,
    push: Int?,
) = novelApi.specialLike(
    id,
    type,
    novel_id,
    group_id,
    push
).awaitResponse()
