/*
 * Fetches a PageListBean of TicketBean from getUserAchieveLabelList, given value and count.
 */
package com.dalrevex.modulemy.logic.repository

import app.bean.TicketBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

internal suspend fun fetchUserPageLambda(value: String, count: Int): ApiResponse<PageListBean<TicketBean>> {
    // Uses the userService property with executeResponseSync, as fetchItemsLambda does, rather
    // than userService() with executeCall.
    return UserRepository.instance.executeResponseSync(UserRepository.instance.userService.getUserAchieveLabelList(value, count))
}
