/*
 * Sends id to userSetPushStatus; the response body is typed only as Any.
 */
package com.dalrevex.modulemy.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

suspend fun UserRepository.fetchItemById(id: Int): ApiResponse<Any> =
    executeRequest(userService().userSetPushStatus(id))
