/*
 * Deletes listen marks given as one listenIds string, using fetch on listenApiService.
 */
package com.dalrevex.modulenovel.logic.repository

suspend fun deleteListenMark(listenIds: String) =
    with(ListenRepository) { listenApiService.deleteListenMark(listenIds).fetch() }
