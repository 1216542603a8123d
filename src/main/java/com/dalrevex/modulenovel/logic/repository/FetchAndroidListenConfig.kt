/*
 * Extension on NovelRepository that loads the Android listen configuration as a
 * NovelListenItemBean through launchRequestResult on novelService.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse
import novel.NovelListenItemBean

suspend fun NovelRepository.fetchAndroidListenConfig(): ApiResponse<NovelListenItemBean> {
    return launchRequestResult(novelService.fetchAndroidListenConfig())
}
