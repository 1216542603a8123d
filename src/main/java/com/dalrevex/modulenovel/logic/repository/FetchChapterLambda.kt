/*
 * Holds a novel id and a chapter id, and on each invoke sends them to getChapterInfo through
 * NovelRepository, returning a NovelDetailsBean response.
 */
package com.dalrevex.modulenovel.logic.repository

import app.model.NovelDetailsBean
import com.dalrevex.union_basic.network.ApiResponse

internal class FetchChapterLambda(
    private val novelId: Int,
    private val chapterId: Int,
) {
    suspend operator fun invoke(): ApiResponse<NovelDetailsBean> {
        val call = NovelRepository.apiOf(NovelRepository.instance)
            .getChapterInfo(novelId, chapterId)
        return NovelRepository.instance.request(call)
    }
}
