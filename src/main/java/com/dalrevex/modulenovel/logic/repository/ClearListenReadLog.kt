/*
 * Module-internal call that clears the listen read log. It takes no arguments and is awaited with
 * awaitResponse.
 */
package com.dalrevex.modulenovel.logic.repository

internal suspend fun clearListenReadLog(
) = with(ListenRepository) {
    listenApi.clearListenReadLog(
    ).awaitResponse()
}
