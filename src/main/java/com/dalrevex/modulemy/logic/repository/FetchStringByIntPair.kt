package com.dalrevex.modulemy.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

/** Fetches a string response by two integer arguments. */
internal suspend fun FetchStringByIntPair(
    itemType: Int,
    itemId: Int,
): ApiResponse<String> {
    return with(UserRepository) {
        // Arguments go to weChatPay in the same order, itemType then itemId.
        userService.weChatPay(itemType, itemId).apiCall()
    }
}
