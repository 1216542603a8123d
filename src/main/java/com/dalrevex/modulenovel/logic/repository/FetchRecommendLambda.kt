/*
 * Builds a myGetSpecialLike call from the stored roleId, and NovelRepository.instance.request
 * turns it into a paged NovelMessageItemBean response on each invoke.
 */
package com.dalrevex.modulenovel.logic.repository

import app.model.NovelMessageItemBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

internal class FetchRecommendLambda(
    private val roleId: Int,
) {

    suspend operator fun invoke(): ApiResponse<PageListBean<NovelMessageItemBean>> {
        val call = NovelRepository.apiOf(NovelRepository.instance).myGetSpecialLike(roleId)
        return NovelRepository.instance.request(call)
    }
}
