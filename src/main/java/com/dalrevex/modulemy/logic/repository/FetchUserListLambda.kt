package com.dalrevex.modulemy.logic.repository

import com.dalrevex.modulecommon.bean.AdBean
import com.dalrevex.union_basic.network.ApiResponse

/**
 * Returns the getRechargeAd result, wrapped by executeCall, as ApiResponse<AdBean>.
 */
internal suspend fun fetchUserListLambda(): ApiResponse<AdBean> {
    return UserRepository.instance.executeCall(UserRepository.instance.userService().getRechargeAd())
}
