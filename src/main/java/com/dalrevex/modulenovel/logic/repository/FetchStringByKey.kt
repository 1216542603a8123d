/*
 * Forwards groupId and name to novelApi.updateGroupName, suspending in awaitResponse for its
 * result.
 */
package com.dalrevex.modulenovel.logic.repository

internal suspend fun NovelRepository.renameGroup(
    groupId: Int,
    name: String,
) = novelApi.updateGroupName(
    groupId,
    name
).awaitResponse()
