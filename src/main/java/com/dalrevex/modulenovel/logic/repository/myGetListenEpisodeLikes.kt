/*
 * Awaits NovelRepository's api call for one page; the return type is inferred.
 */
package com.dalrevex.modulenovel.logic.repository

suspend fun myGetListenEpisodeLikes(page: Int) = with(NovelRepository) { api.myGetListenEpisodeLikes(page).await() }
