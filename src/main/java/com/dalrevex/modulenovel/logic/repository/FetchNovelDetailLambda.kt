/*
 * Wraps one novel id; each invoke builds a fetchNovelInfo call for it through
 * NovelRepository.apiOf and returns the result of NovelRepository.instance.request.
 */
package com.dalrevex.modulenovel.logic.repository

import app.model.NovelDetailsBean
import com.dalrevex.union_basic.network.ApiResponse

internal class FetchNovelDetailLambda(
    private val novelId: Int,
) {
    suspend operator fun invoke(): ApiResponse<NovelDetailsBean> {
        val call = NovelRepository.apiOf(NovelRepository.instance).fetchNovelInfo(novelId)
        return NovelRepository.instance.request(call)
    }
}
