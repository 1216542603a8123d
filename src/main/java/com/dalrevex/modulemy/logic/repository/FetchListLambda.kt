/*
 * Fetches the ReChargeBean list by handing rechargeTypeList from userService() to executeCall on
 * UserRepository.instance.
 */
package com.dalrevex.modulemy.logic.repository

import app.bean.ReChargeBean
import com.dalrevex.union_basic.network.ApiResponse

internal suspend fun fetchListLambda(): ApiResponse<List<ReChargeBean>> {
    return UserRepository.instance.executeCall(UserRepository.instance.userService().rechargeTypeList())
}
