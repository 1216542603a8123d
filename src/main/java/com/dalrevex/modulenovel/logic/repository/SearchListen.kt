/*
 * Searches listens for keyword at pageIndex through listenApiService via fetch.
 */
package com.dalrevex.modulenovel.logic.repository

suspend fun searchListen(keyword: String, pageIndex: Int) =
    with(ListenRepository) { listenApiService.searchListen(keyword, pageIndex).fetch() }
