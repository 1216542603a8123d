/*
 * Searches novels by passing keyword, tag and type straight to searchAll, then returning the paged
 * NovelItemBean response from NovelRepository.instance.request; each invoke makes a new call.
 */
package com.dalrevex.modulenovel.logic.repository

import app.model.NovelItemBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

internal class SearchNovelsLambda(
    private val keyword: String,
    private val tag: String,
    private val type: Int,
) {

    suspend operator fun invoke(): ApiResponse<PageListBean<NovelItemBean>> {
        val call = NovelRepository.apiOf(NovelRepository.instance)
            .searchAll(keyword, tag, type)
        return NovelRepository.instance.request(call)
    }
}
