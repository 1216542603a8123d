package com.dalrevex.modulemy.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

/** Fetches a string response by a long argument. */
internal suspend fun FetchNameByTimestamp(
    itemId: Long,
): ApiResponse<String> {
    return with(UserRepository) {
        // Same shape as FetchStringByTimestamp but calls cancelWearNovelFanLabel instead.
        userService.cancelWearNovelFanLabel(itemId).apiCall()
    }
}
