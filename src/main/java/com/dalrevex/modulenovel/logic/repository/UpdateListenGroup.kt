/*
 * Updates listen group listenGroupId with name through listenApiService via fetch.
 */
package com.dalrevex.modulenovel.logic.repository

suspend fun updateListenGroup(listenGroupId: Int, name: String) =
    with(ListenRepository) {
        listenApiService.updateListenGroup(listenGroupId, name)
            .fetch()
    }
