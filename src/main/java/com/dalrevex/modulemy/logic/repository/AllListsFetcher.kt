/*
 * Fetches the recharge type list from rechargeTypeListByPayPal, run through executeRequest.
 */
package com.dalrevex.modulemy.logic.repository

import app.bean.ReChargeBean
import com.dalrevex.union_basic.network.ApiResponse

suspend fun UserRepository.fetchRechargeTypes(): ApiResponse<List<ReChargeBean>> =
    executeRequest(userService().rechargeTypeListByPayPal())
