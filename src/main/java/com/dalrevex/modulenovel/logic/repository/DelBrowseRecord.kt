/*
 * Deletes browse records through NovelRepository.await. A null ids value is forwarded as is, and
 * the result is an ApiResponse<Any>.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

suspend fun delBrowseRecord(ids: Int?): ApiResponse<Any> =
    NovelRepository.await(NovelRepository.novelApi.delBrowseRecord(ids))
