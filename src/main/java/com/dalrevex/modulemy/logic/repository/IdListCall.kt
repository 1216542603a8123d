package com.dalrevex.modulemy.logic.repository

/**
 *  获取作者勋章列表
 */
suspend fun IdListCall(id:Int) = UserRepository.executeCall(
    // The id is forwarded unchanged; zero or negative values are not rejected here.
    userService.getAuthorMedalList(id)
)
