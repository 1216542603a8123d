/*
 * Extension on NovelRepository that loads the ShareNovelBean for novelId through api and
 * executeCall.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse
import app.model.ShareNovelBean

suspend fun NovelRepository.shareNovel(novelId: Int): ApiResponse<ShareNovelBean> =
    executeCall(api.shareNovel(novelId))
