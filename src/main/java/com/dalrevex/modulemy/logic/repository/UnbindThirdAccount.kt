/*
 * Sends unbindThirdAccount for the given oauthProvider and returns the awaited response, whose
 * body is typed only as Any.
 */
package com.dalrevex.modulemy.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

suspend fun unbindThirdAccount(oauthProvider: String): ApiResponse<Any> {
    val r = UserRepository
    return with(r) { r.userService().unbindThirdAccount(oauthProvider).awaitResult() }
}
