/*
 * Sends oldPassword and newPassword to novelApi.userPrivacySet through NovelRepository.await.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

suspend fun userPrivacySet(oldPassword: String, newPassword: String): ApiResponse<String> =
    NovelRepository.await(NovelRepository.novelApi.userPrivacySet(oldPassword, newPassword))
