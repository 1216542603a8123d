/*
 * Deletes novel marks identified by the ids string through NovelRepository.await, returning an
 * ApiResponse<String>.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

suspend fun delNovelMark(ids: String): ApiResponse<String> =
    NovelRepository.await(NovelRepository.novelApi.delNovelMark(ids))
