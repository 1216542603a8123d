/*
 * Extension on NovelRepository that passes first, second and third in that order to
 * api.newNovelListNew and returns executeCall's page of NovelItemBean.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse
import app.model.NovelItemBean

suspend fun NovelRepository.newNovelListNew(first: Int, second: Int, third: Int): ApiResponse<PageListBean<NovelItemBean>> =
    executeCall(
        api.newNovelListNew(
            first,
            second,
            third
        )
    )
