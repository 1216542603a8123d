/*
 * Fetches RecordLog pages from userSelectionTicketLogList by id and sort; no page size is sent,
 * and request() produces the ApiResponse.
 */
package com.dalrevex.modulemy.logic.repository

import app.bean.RecordLog
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

suspend fun fetchUserSelectionTicketLogList(
    id: String,
    sort: Int
): ApiResponse<PageListBean<RecordLog>> {
    val r = UserRepository
    return with(r) {
        r.userService().userSelectionTicketLogList(id, sort).request()
    }
}
