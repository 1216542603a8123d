package com.dalrevex.modulemy.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

/** Fetches an object response by a string argument. */
internal suspend fun FetchObjectByString(
    avatar: String,
): ApiResponse<Any> {
    return with(UserRepository) {
        // avatar is passed as given, and the response body is typed Any.
        userService.changeAvatar(avatar).apiCall()
    }
}
