/*
 * Loads page `page` of the user's listen episode posts from listenApi via awaitResponse.
 */
package com.dalrevex.modulenovel.logic.repository

internal suspend fun myGetListenEpisodePost(
    page: Int,
) = with(ListenRepository) { listenApi.myGetListenEpisodePost(page).awaitResponse() }
