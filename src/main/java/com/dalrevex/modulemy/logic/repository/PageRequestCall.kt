package com.dalrevex.modulemy.logic.repository

/**
 * 智数充值
 */
suspend fun PageRequestCall(map:Int,page:Int)= UserRepository.executeCall(
    // Both arguments are Int and passed by position, so swapping them still compiles.
    userService.zhishuAppPay(map,page)
)
