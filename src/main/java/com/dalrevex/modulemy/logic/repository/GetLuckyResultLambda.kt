/*
 * Calls the user lottery endpoint with no arguments and returns its LuckyResultBean response.
 */
package com.dalrevex.modulemy.logic.repository

import com.dalrevex.modulemy.bean.LuckyResultBean
import com.dalrevex.union_basic.network.ApiResponse

internal suspend fun getLuckyResultLambda(): ApiResponse<LuckyResultBean> {
    return with(UserRepository) {
        userService().userLottery().awaitResult()
    }
}
