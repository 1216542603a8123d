/*
 * Fetches a RecommendIndexBean by building the appBoyIndex call from NovelRepository.apiOf and
 * passing it to NovelRepository.instance.request.
 */
package com.dalrevex.modulenovel.logic.repository

import app.model.RecommendIndexBean
import com.dalrevex.union_basic.network.ApiResponse

internal class FetchBannerLambda {
    suspend operator fun invoke(): ApiResponse<RecommendIndexBean> {
        // apiOf is called again on every invoke, so this class keeps no API object between calls.
        val call = NovelRepository.apiOf(NovelRepository.instance).appBoyIndex()
        return NovelRepository.instance.request(call)
    }
}
