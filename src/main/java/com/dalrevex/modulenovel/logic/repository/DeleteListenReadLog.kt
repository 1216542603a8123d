/*
 * Module-internal removal of a single read-log entry, identified by shelfId, awaited with
 * awaitResponse.
 */
package com.dalrevex.modulenovel.logic.repository

internal suspend fun deleteListenReadLog(
    shelfId: Int
) = with(ListenRepository) {
    listenApi.deleteListenReadLog(
        shelfId
    ).awaitResponse()
}
