package com.dalrevex.modulemy.logic.repository

/**
 * 获取 我的邀请信息
 */
suspend fun NoArgListCall()=execute {
    // This is a property read, evaluated inside the block rather than at the call site.
    userService.myInviteData
}
