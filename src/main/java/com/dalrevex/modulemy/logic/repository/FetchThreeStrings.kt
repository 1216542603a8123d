package com.dalrevex.modulemy.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

/** Fetches an object response by three string arguments. */
internal suspend fun FetchThreeStrings(
    otherId: String,
    thirdType: String,
    token: String,
): ApiResponse<Any> {
    return with(UserRepository) {
        // The order must match bindThirdAccount: otherId, thirdType, then token.
        userService.bindThirdAccount(otherId, thirdType, token).apiCall()
    }
}
