/*
 * Extension on NovelRepository that saves a mark at an offset within a chapter and returns the
 * ApiResponse<Any> produced by launchRequestResult.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

suspend fun NovelRepository.addNovelMark(
    soundId: Int,
    chapterId: Int,
    offset: Int,
    comment: String,
): ApiResponse<Any> = launchRequestResult(novelService.addNovelMark(soundId, chapterId, offset, comment))
