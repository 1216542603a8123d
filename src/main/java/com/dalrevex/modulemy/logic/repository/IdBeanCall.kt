package com.dalrevex.modulemy.logic.repository

/**
 * 获取微信充值后的礼包
 */
suspend fun IdBeanCall(id: Int)= UserRepository.executeCall(
    // The id goes straight to the service, with no check that a recharge exists.
    userService.getUserCouponReceiveListByRecharge(id)
)
