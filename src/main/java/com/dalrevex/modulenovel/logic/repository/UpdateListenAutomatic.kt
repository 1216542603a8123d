/*
 * Sets the automatic state of listen listenId through listenApiService via fetch.
 */
package com.dalrevex.modulenovel.logic.repository

suspend fun updateListenAutomatic(listenId: String, state: Int) =
    with(ListenRepository) { listenApiService.updateListenAutomatic(listenId, state).fetch() }
