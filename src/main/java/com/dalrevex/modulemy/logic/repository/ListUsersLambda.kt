/*
 * Fetches the user-center release directory as a list of post items, with no paging arguments.
 */
package com.dalrevex.modulemy.logic.repository

import app.bean.PostItemBean
import com.dalrevex.union_basic.network.ApiResponse

internal suspend fun listUsersLambda(): ApiResponse<List<PostItemBean>> {
    return with(UserRepository) {
        userService().userCenterReleaseDirectory().awaitResult()
    }
}
