/*
 * Calls followUser with the target user id and state; the response payload is typed only as Any.
 */
package com.dalrevex.modulemy.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

internal suspend fun getPairObjectLambda(
    targetUserId: Int,
    state: Int
): ApiResponse<Any> {
    return with(UserRepository) {
        userService().followUser(targetUserId, state).awaitResult()
    }
}
