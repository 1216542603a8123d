/*
 * Looks up a SignBean for value through the userService property's getUserById, wrapped by
 * executeResponseSync on UserRepository.instance.
 */
package com.dalrevex.modulemy.logic.repository

import app.bean.SignBean
import com.dalrevex.union_basic.network.ApiResponse

internal suspend fun fetchUserByIdLambda(value: String): ApiResponse<SignBean> {
    return UserRepository.instance.executeResponseSync(UserRepository.instance.userService.getUserById(value))
}
