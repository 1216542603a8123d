/*
 * Loads the listen urge ranking for page and size via listenApi and awaits it with awaitResponse.
 */
package com.dalrevex.modulenovel.logic.repository

internal suspend fun listenUrgeRank(
    page: Int,
    size: Int,
) = with(ListenRepository) { listenApi.listenUrgeRank(page, size).awaitResponse() }
