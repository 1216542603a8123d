package com.dalrevex.modulenovel.logic.repository

import app.model.ChipInDetail
import app.model.GiftItemBean
import app.model.MarkItemBean
import app.model.NovelInteractionBean
import app.model.NovelItemBean
import com.dalrevex.libfeatures.reader.data.SegmentInfo
import com.dalrevex.modulecommon.base.NetRetrofitClient
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulenovel.logic.api.NovelApi
import com.dalrevex.union_basic.network.ApiResponse
import com.dalrevex.union_basic.network.BaseRepository

/**
 * A Kotlin object, so every caller shares this one repository and its single service instance.
 */
object NovelRepository : BaseRepository() {

    /**
     * Built on first use, not when the object loads; the default lazy is synchronized, so
     * concurrent first calls still create only one service.
     */
    private val novelService by lazy { NetRetrofitClient.createService(NovelApi::class.java) }

    suspend fun loadHomeData(): ApiResponse<NovelInteractionBean> {
        return executeResp(novelService.fetchNovelInteractions())
    }

    suspend fun loadRawContent(
        chapterUrl: String,
        position: Int
    ): ApiResponse<String> {
        return executeResp(novelService.updateShelfGroup(chapterUrl, position))
    }

    suspend fun loadReaderItems(
        novelId: Int,
        chapterId: Int
    ): ApiResponse<MutableList<SegmentInfo>> {
        // This is the only call that goes through executeRequest, with false as its second
        // argument; every other method uses executeResp.
        return executeRequest(novelService.fetchChapterChips(novelId, chapterId), false)
    }

    suspend fun searchNovels(
        search: String,
    ): ApiResponse<MutableList<GiftItemBean>> {
        return executeResp(novelService.fetchListenProps(search))
    }

    suspend fun loadPagedNovels(
        size: Int,
        curPage: Int,
    ): ApiResponse<PageListBean<MarkItemBean>> {
        return executeResp(novelService.fetchShelfGroupList(size, curPage))
    }

    suspend fun loadStatusCode(
        statusCode: Int,
        userVersioMsg: Int,
    ): ApiResponse<Any> {
        return executeResp(novelService.sendUrge(statusCode, userVersioMsg))
    }

    suspend fun loadNovelDetail(
        novelId: Int,
    ): ApiResponse<ChipInDetail> {
        return executeResp(novelService.fetchChipInDetail(novelId))
    }

    suspend fun submitRating(
        novelId: Int,
        people: Int,
    ): ApiResponse<Any> {
        return executeResp(novelService.postMonthTicket(novelId, people))
    }

    suspend fun loadChapterStatus(
        novelId: Int,
        userVersioMsg: Int,
    ): ApiResponse<Any> {
        return executeResp(novelService.postNovelProps(novelId, userVersioMsg))
    }

    suspend fun loadFilteredNovels(
        cat1: Int,
        cat2: Int,
        word: Int,
        status: Int,
        urge: String,
    ): ApiResponse<PageListBean<NovelItemBean>> {
        // The four Int parameters are passed by position, so swapping any two still compiles but
        // sends the wrong values.
        return executeResp(novelService.fetchUrgeRankList(
            cat1, cat2,
            word, status,
            urge
        ))
    }
}
