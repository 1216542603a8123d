/*
 * Loads page pageNum of the novel urge list as an UrgeListBean of FansItemBean via
 * novelApi.novelurge and NovelRepository.await.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse
import app.model.FansItemBean
import app.model.UrgeListBean

suspend fun novelUrge(
    pageNum: Int,
    pageSize: Int
): ApiResponse<UrgeListBean<FansItemBean>> =
    NovelRepository.await(NovelRepository.novelApi.novelurge(pageNum, pageSize))
