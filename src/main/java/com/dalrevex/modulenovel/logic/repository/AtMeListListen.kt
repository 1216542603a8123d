/*
 * Module-internal fetch of one page of the listen at-me list, awaited with awaitResponse in
 * ListenRepository's scope.
 */
package com.dalrevex.modulenovel.logic.repository

internal suspend fun atMeListListen(
    page: Int,
) = with(ListenRepository) { listenApi.atMeListListen(page).awaitResponse() }
