/*
 * Fetches the shelf detail of listen listenId from listenApiService via fetch.
 */
package com.dalrevex.modulenovel.logic.repository

suspend fun getShelfListenDetail(listenId: Int) =
    with(ListenRepository) { listenApiService.getShelfListenDetail(listenId).fetch() }
