/*
 * Fetches listenSublog RecordLog pages from the user service by id and sort, twenty per page, and
 * returns the awaited ApiResponse.
 */
package com.dalrevex.modulemy.logic.repository

import app.bean.RecordLog
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

suspend fun fetchListenSublog(id: String, sort: Int): ApiResponse<PageListBean<RecordLog>> {
    val r = UserRepository
    return with(r) {
        r.userService().listenSublog(id, sort, 20).awaitResult()
    }
}
