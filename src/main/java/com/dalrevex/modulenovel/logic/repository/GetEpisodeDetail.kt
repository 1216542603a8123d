/*
 * Fetches episode episodeId of listen listenId from listenApiService via fetch.
 */
package com.dalrevex.modulenovel.logic.repository

suspend fun getEpisodeDetail(listenId: Int, episodeId: Int) =
    with(ListenRepository) {
        listenApiService.getEpisodeDetail(listenId, episodeId)
            .fetch()
    }
