/*
 * Passes the String id and the type to itemsByName, returning one page of RecordLog entries
 * through executeRequest.
 */
package com.dalrevex.modulemy.logic.repository

import app.bean.RecordLog
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

suspend fun UserRepository.fetchItemsByName(
    id: String,
    type: Int
): ApiResponse<PageListBean<RecordLog>> =
    executeRequest(userService().itemsByName(id, type))
