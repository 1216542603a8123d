/*
 * Queries the third-party account binding state and returns the service result as
 * ApiResponse<OtherBindBean>.
 */
package com.dalrevex.modulemy.logic.repository

import app.bean.OtherBindBean
import com.dalrevex.union_basic.network.ApiResponse

/** Fetches the third-party account binding state. */
internal suspend fun FetchSecondaryInfo(): ApiResponse<OtherBindBean> {
    return with(UserRepository) {
        // The request takes no parameters.
        userService.isBindThirdAccount().apiCall()
    }
}
