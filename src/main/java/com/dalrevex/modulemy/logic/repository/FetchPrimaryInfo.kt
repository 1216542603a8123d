/*
 * Requests the user info from UserRepository's userService and returns it as an ApiResponse.
 */
package com.dalrevex.modulemy.logic.repository

import com.dalrevex.union_basic.network.ApiResponse
import app.model2.UserInfo

/** Fetches the user info. */
internal suspend fun FetchPrimaryInfo(): ApiResponse<UserInfo> {
    // UserRepository is the receiver that supplies userService.
    return with(UserRepository) {
        userService.getUserInfo().apiCall()
    }
}
