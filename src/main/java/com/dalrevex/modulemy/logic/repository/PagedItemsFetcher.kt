/*
 * Requests one page of AchievementWareBean items from myFansList, passing pageNum and pageSize
 * through unchanged and in that order.
 */
package com.dalrevex.modulemy.logic.repository

import app.bean.AchievementWareBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

suspend fun UserRepository.fetchPagedItems(
    pageNum: Int,
    pageSize: Int
): ApiResponse<PageListBean<AchievementWareBean>> =
    executeRequest(userService().myFansList(pageNum, pageSize))
