package com.dalrevex.modulemy.logic.repository

import app.bean.RecordLog
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

/** Fetches one page of records for a string id and a page number. */
internal suspend fun FetchStringAndIntPage(
    itemId: String,
    page: Int,
): ApiResponse<PageListBean<RecordLog>> {
    return with(UserRepository) {
        // itemId and page pass through unchanged, so page numbering follows whatever
        // listenRewardLog expects.
        userService.listenRewardLog(itemId, page, 20).apiCall()
    }
}
