package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulenovel.bean.ShelfItemBean
import com.dalrevex.union_basic.network.ApiResponse

/**
 * 阅读器的每日推荐
 */
suspend fun fetchEverydayRecommend(num: Int): ApiResponse<ShelfItemBean> =
    with(NovelRepository) { api.fetchEverydayRecommend(num).await() }
