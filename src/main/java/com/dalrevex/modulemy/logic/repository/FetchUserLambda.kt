/*
 * Fetches a LotteryDetailsBean by handing getLotteryDetail from userService() to executeCall on
 * UserRepository.instance.
 */
package com.dalrevex.modulemy.logic.repository

import app.bean.LotteryDetailsBean
import com.dalrevex.union_basic.network.ApiResponse

internal suspend fun fetchUserLambda(): ApiResponse<LotteryDetailsBean> {
    return UserRepository.instance.executeCall(UserRepository.instance.userService().getLotteryDetail())
}
