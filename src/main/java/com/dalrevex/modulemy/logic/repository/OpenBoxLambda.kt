/*
 * Opens the box with the given id through the user service and returns the resulting prize.
 */
package com.dalrevex.modulemy.logic.repository

import app.bean.PrizeBean
import com.dalrevex.union_basic.network.ApiResponse

internal suspend fun openBoxLambda(id: Int): ApiResponse<PrizeBean> {
    return with(UserRepository) {
        userService().openBox(id).awaitResult()
    }
}
