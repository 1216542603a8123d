/*
 * Passes a fan label id to the wear call and returns the service's string response.
 */
package com.dalrevex.modulemy.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

/**
 * 佩戴粉丝标签
 */
internal suspend fun getStringByLongLambda(id: Long): ApiResponse<String> {
    return with(UserRepository) {
        userService().wearNovelFanLabel(id).awaitResult()
    }
}
