package com.dalrevex.modulemy.logic.repository

/**
 * 智数充值
 */
suspend fun PageRequestCall(map:Int,page:Int)=execute {
    // Both arguments are Int and passed by position, so swapping them still compiles.
    userService.zhishuPay(map,page)
}
