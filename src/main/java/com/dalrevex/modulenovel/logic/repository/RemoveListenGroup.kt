/*
 * Removes contents from shelf group shelfId via listenApi and awaits it with awaitResponse.
 */
package com.dalrevex.modulenovel.logic.repository

internal suspend fun removeListenGroup(
    shelfId: Int,
    contents: String
) = with(ListenRepository) {
    listenApi.removeListenGroup(
        shelfId,
        contents
    ).awaitResponse()
}
