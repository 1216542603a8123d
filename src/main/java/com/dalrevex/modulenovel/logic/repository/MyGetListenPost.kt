/*
 * Loads page `page` of the user's listen posts from listenApi via awaitResponse.
 */
package com.dalrevex.modulenovel.logic.repository

internal suspend fun myGetListenPost(
    page: Int,
) = with(ListenRepository) { listenApi.myGetListenPost(page).awaitResponse() }
