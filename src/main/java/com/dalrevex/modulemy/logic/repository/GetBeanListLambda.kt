/*
 * Requests one page of avatar frames for the target user and returns the service result as an
 * ApiResponse.
 */
package com.dalrevex.modulemy.logic.repository

import app.bean.AvatarFrame
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

internal suspend fun getBeanListLambda(
    targetUserId: Int,
    page: Int
): ApiResponse<PageListBean<AvatarFrame>> {
    return with(UserRepository) {
        userService().getAvatarFrameList(targetUserId, page).apiCall()
    }
}
