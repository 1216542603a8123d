/*
 * Extension on NovelRepository that loads a page of hot novels as ShelfItemBean items for one sex.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulenovel.bean.ShelfItemBean
import com.dalrevex.union_basic.network.ApiResponse

suspend fun NovelRepository.hotNovelList(
    sex: Int,
    p: Int,
    word: String,
    pageSize: Int,
): ApiResponse<PageListBean<ShelfItemBean>> {
    // sex is sent as novel_sex and p as page, and the result comes from launchRequestResult.
    return launchRequestResult(
        novelService.hotNovelList(
            novel_sex = sex,
            page = p,
            pageSize = pageSize,
        ),
    )
}
