package com.dalrevex.modulemy.logic.repository

/**
 * 获取 我的邀请信息
 */
suspend fun NoArgListCall()= UserRepository.executeCall(
    // A property read: Kotlin reads the service's getMyInviteData() as myInviteData.
    userService.myInviteData
)
