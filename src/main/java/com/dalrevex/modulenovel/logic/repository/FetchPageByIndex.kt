/*
 * Fetches one page of novel message items from the repository's api, wrapped by executeCall.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse
import app.model.NovelMessageItemBean

/**
 * pageIndex is passed to atMeListNovel unchanged, with no range check here.
 */
suspend fun NovelRepository.fetchPageByIndex(pageIndex: Int): ApiResponse<PageListBean<NovelMessageItemBean>> =
    executeCall(
        api.atMeListNovel(
            pageIndex
        )
    )
