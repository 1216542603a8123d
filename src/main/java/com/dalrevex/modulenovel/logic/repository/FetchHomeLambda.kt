/*
 * Fetches a RecommendIndexBean through the appGirlIndex call, which
 * NovelRepository.instance.request turns into the returned ApiResponse.
 */
package com.dalrevex.modulenovel.logic.repository

import app.model.RecommendIndexBean
import com.dalrevex.union_basic.network.ApiResponse

internal class FetchHomeLambda {
    suspend operator fun invoke(): ApiResponse<RecommendIndexBean> {
        val call = NovelRepository.apiOf(NovelRepository.instance).appGirlIndex()
        return NovelRepository.instance.request(call)
    }
}
