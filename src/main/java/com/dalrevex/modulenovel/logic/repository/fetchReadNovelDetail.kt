package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse
import app.model.ReadBookBean

/**
 * 书籍的详情信息
 */
suspend fun fetchReadNovelDetail(novel_id: Int): ApiResponse<ReadBookBean> =
    with(NovelRepository) { api.readNovelDetail(novel_id).await() }
