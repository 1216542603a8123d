/*
 * Sets push on listen listenId's notrace setting through listenApiService via fetch.
 */
package com.dalrevex.modulenovel.logic.repository

suspend fun updateListenNotrace(listenId: String, push: Int) =
    with(ListenRepository) {
        listenApiService.updateListenNotrace(listenId, push)
            .fetch()
    }
