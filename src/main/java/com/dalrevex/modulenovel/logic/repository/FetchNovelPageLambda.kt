/*
 * Fetches one page of NovelMessageItemBean entries: the page number goes unchanged to
 * myGetSegmentReply, and the call is resolved by NovelRepository.instance.request.
 */
package com.dalrevex.modulenovel.logic.repository

import app.model.NovelMessageItemBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

internal class FetchNovelPageLambda(
    private val page: Int,
) {
    suspend operator fun invoke(): ApiResponse<PageListBean<NovelMessageItemBean>> {
        val call = NovelRepository.apiOf(NovelRepository.instance).myGetSegmentReply(page);
        return NovelRepository.instance.request(call)
    }
}
