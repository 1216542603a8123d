/*
 * Requests one page of FanLabelWareBean items from fanLabelPage with pageNum and pageSize
 * unchanged; executeRequest yields the ApiResponse.
 */
package com.dalrevex.modulemy.logic.repository

import app.bean.FanLabelWareBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

suspend fun UserRepository.fetchPagedPairs(
    pageNum: Int,
    pageSize: Int
): ApiResponse<PageListBean<FanLabelWareBean>> =
    executeRequest(userService().fanLabelPage(pageNum, pageSize))
