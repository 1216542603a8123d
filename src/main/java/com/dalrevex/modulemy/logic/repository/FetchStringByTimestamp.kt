package com.dalrevex.modulemy.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

/** Fetches a string response by a long argument. */
internal suspend fun FetchStringByTimestamp(
    itemId: Long,
): ApiResponse<String> {
    return with(UserRepository) {
        // itemId stays a Long all the way to cancelWearAchieveLabel, with no narrowing.
        userService.cancelWearAchieveLabel(itemId).apiCall()
    }
}
