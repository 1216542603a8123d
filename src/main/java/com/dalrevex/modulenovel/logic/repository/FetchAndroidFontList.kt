/*
 * Extension on NovelRepository that loads the Android font list as a FontBean through
 * launchRequestResult.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse
import app.model.FontBean

suspend fun NovelRepository.fetchAndroidFontList(): ApiResponse<FontBean> {
    return launchRequestResult(novelService.fetchAndroidFontList())
}
