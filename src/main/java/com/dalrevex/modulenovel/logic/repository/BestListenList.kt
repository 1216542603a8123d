/*
 * Module-internal fetch of one page of the best listen list, awaited with awaitResponse on
 * listenApi.
 */
package com.dalrevex.modulenovel.logic.repository

internal suspend fun bestListenList(
    page: Int,
) = with(ListenRepository) { listenApi.bestListenList(page).awaitResponse() }
