package com.dalrevex.modulemy.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

/** Calls one of two actions for a user id, chosen by the flag. */
internal suspend fun FetchByBoolFlag(
    `is`: Boolean,
    receiveId: Int,
): ApiResponse<Any> {
    return with(UserRepository) {
        // True adds receiveId to the blacklist and false removes it; both branches return
        // ApiResponse<Any>.
        if (`is`) {
            userService.addToBlackList(receiveId).apiCall()
        } else {
            userService.removeFromBlackList(receiveId).apiCall()
        }
    }
}
