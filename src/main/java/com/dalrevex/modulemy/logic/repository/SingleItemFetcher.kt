package com.dalrevex.modulemy.logic.repository

import app.bean.UserSetDetails
import com.dalrevex.union_basic.network.ApiResponse

/**
 * Suspends, so call it from a coroutine; userSetDetail's result passes through b.
 */
suspend fun UserRepository.fetchUserSetDetail(): ApiResponse<UserSetDetails> =
    executeRequest(userService().userSetDetail())
