/*
 * Deletes the listen read log for the given id through ListenRepository's listenApiService.
 */
package com.dalrevex.modulenovel.logic.repository

suspend fun intObjectRequest(listenId: Int) =
    with(ListenRepository) { listenApiService.deleteListenReadLog(listenId).fetch() }
