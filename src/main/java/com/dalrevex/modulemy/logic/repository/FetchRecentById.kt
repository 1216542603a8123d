/*
 * Sends the cancelWearAvatarFrame call with the given id and returns its awaited, untyped
 * response.
 */
package com.dalrevex.modulemy.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

suspend fun fetchRecentById(id: Int): ApiResponse<Any> {
    val r = UserRepository
    return with(r) { r.userService().cancelWearAvatarFrame(id).awaitResult() }
}
