/*
 * Returns a paged NovelMessageItemBean list for a roleId by building the myGetSpecialReply call
 * and handing it to NovelRepository.instance.request on each invoke.
 */
package com.dalrevex.modulenovel.logic.repository

import app.model.NovelMessageItemBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

internal class FetchRankLambda(
    private val roleId: Int,
) {

    suspend operator fun invoke(): ApiResponse<PageListBean<NovelMessageItemBean>> {
        val call = NovelRepository.apiOf(NovelRepository.instance).myGetSpecialReply(roleId)
        return NovelRepository.instance.request(call)
    }
}
