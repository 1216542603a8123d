/*
 * Loads the report reasons as a PageListBean of strings, with no paging arguments.
 */
package com.dalrevex.modulemy.logic.repository

import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

/** Fetches the list of report reasons. */
internal suspend fun FetchStringListNoParam(): ApiResponse<PageListBean<String>> {
    return with(UserRepository) {
        // No page number or page size is sent here.
        userService.listReportReason().apiCall()
    }
}
