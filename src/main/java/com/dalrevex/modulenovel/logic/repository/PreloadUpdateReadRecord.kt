/*
 * Reports reading progress for currentId with readTime, chapterId as a string, and readDuration
 * through NovelRepository.await.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

suspend fun preloadUpdateReadRecord(currentId: Int, readTime: Int, chapterId: String, readDuration: Int): ApiResponse<Any> =
    NovelRepository.await(NovelRepository.novelApi.preloadUpdateReadRecord(currentId, readTime, chapterId, readDuration))
