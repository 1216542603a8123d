package com.dalrevex.modulemy.logic.repository

import com.dalrevex.modulecommon.bean.AdBean
import com.dalrevex.union_basic.network.ApiResponse

/**
 * Returns the rechargeAd result, wrapped by executeResponseSync, as ApiResponse<AdBean>.
 */
internal suspend fun fetchUserListLambda(): ApiResponse<AdBean> {
    return UserRepository.instance.executeResponseSync(UserRepository.instance.userService.rechargeAd())
}
