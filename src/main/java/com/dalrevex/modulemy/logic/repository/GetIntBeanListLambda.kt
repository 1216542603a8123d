/*
 * Loads one page of coupons from the user service, with the second argument fixed at 20 so only
 * the page varies.
 */
package com.dalrevex.modulemy.logic.repository

import app.bean.CouponBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

/**
 * 优惠券列表
 */
internal suspend fun getIntBeanListLambda(
    page: Int
): ApiResponse<PageListBean<CouponBean>> {
    return with(UserRepository) {
        userService().userCouponReceiveList(page, 20).awaitResult()
    }
}
