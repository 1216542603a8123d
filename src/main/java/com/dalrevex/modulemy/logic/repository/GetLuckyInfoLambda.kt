/*
 * Fetches one page of user info by page number alone and returns the service result through
 * apiCall().
 */
package com.dalrevex.modulemy.logic.repository

import app.model2.UserInfo
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

internal suspend fun getLuckyInfoLambda(
    page: Int
): ApiResponse<PageListBean<UserInfo>> {
    return with(UserRepository) {
        userService().getUserList(page).apiCall()
    }
}
