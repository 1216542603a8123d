/*
 * Fetches a PageListBean of TicketBean through zhishuPay, passing value and count unchanged.
 */
package com.dalrevex.modulemy.logic.repository

import app.bean.TicketBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

internal suspend fun fetchItemsLambda(value: String, count: Int): ApiResponse<PageListBean<TicketBean>> {
    // Reads userService as a property and wraps the result with executeResponseSync, unlike the
    // executeCall path in fetchListLambda.
    return UserRepository.instance.executeResponseSync(UserRepository.instance.userService.zhishuPay(value, count))
}
