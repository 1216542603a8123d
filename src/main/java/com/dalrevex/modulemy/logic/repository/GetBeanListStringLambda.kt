/*
 * Searches users by nickname and returns one page of results; the third service argument is fixed
 * at 20, so callers cannot change it.
 */
package com.dalrevex.modulemy.logic.repository

import app.model2.UserInfo
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

internal suspend fun getBeanListStringLambda(
    page: Int,
    nickname: String
): ApiResponse<PageListBean<UserInfo>> {
    return with(UserRepository) {
        userService().getAtSearchUser(page, nickname, 20).awaitResult()
    }
}
