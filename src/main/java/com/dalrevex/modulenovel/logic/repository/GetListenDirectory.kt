/*
 * Loads the listen episode directory for outputId and bookId as one page list.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulenovel.bean.ListenEpisodeBean
import com.dalrevex.union_basic.network.ApiResponse
import app.model.ListenEpisodePageList

/**
 * 听书目录
 */
suspend fun getListenDirectory(
    outputId:Int, bookId: String
): ApiResponse<ListenEpisodePageList<ListenEpisodeBean>> {
    // Scopes on ListenRepository.instance, and awaits its listenApiService call with awaitResult.
    return with(ListenRepository.instance) {
        listenApiService.getListenDirectory(outputId,bookId).awaitResult()
    }
}
