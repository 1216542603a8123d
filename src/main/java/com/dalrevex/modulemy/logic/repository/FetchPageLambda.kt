/*
 * Fetches one PageListBean of RecordLog through listenRewardLog, wrapped by executeCall.
 */
package com.dalrevex.modulemy.logic.repository

import app.bean.RecordLog
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

internal suspend fun fetchPageLambda(value: String, count: Int): ApiResponse<PageListBean<RecordLog>> {
    // The third argument is always 20, so callers set only value and count.
    return UserRepository.instance.executeCall(UserRepository.instance.userService().listenRewardLog(value, count, 20))
}
