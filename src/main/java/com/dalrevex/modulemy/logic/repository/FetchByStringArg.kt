package com.dalrevex.modulemy.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

/** Fetches an object response by a string argument. */
internal suspend fun FetchByStringArg(
    creatorName: String,
): ApiResponse<Any> {
    return with(UserRepository) {
        // creatorName is passed unchanged, and the result is typed Any, so callers get no typed
        // fields.
        userService.defaultByName(creatorName).apiCall()
    }
}
