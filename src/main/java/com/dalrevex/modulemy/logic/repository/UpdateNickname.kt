/*
 * Sends the new nickname through updateNickname and returns the awaited ApiResponse, typed only as
 * Any.
 */
package com.dalrevex.modulemy.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

suspend fun updateNickname(nickname: String): ApiResponse<Any> {
    val r = UserRepository
    return with(r) { r.userService().updateNickname(nickname).awaitResult() }
}
