/*
 * Asks the user service for getToUserStatus by id and returns the awaited response carrying a
 * BlacklistResult.
 */
package com.dalrevex.modulemy.logic.repository

import com.dalrevex.union_basic.network.ApiResponse
import app.model2.BlacklistResult

suspend fun fetchToUserStatus(id: Int): ApiResponse<BlacklistResult> {
    val r = UserRepository
    return with(r) { r.userService().getToUserStatus(id).awaitResult() }
}
