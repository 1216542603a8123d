/*
 * Removes listen listenId from the shelf through listenApiService via fetch.
 */
package com.dalrevex.modulenovel.logic.repository

suspend fun removeListenShelf(listenId: String) =
    with(ListenRepository) { listenApiService.removeListenShelf(listenId).fetch() }
