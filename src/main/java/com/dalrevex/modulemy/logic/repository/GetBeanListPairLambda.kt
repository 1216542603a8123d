/*
 * Requests one page of owned fan labels with a caller-chosen page size; the with block makes
 * UserRepository the implicit receiver for the service call.
 */
package com.dalrevex.modulemy.logic.repository

import app.bean.FanLabelBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

/**
 * 获取已拥有的标签列表
 */
internal suspend fun getBeanListPairLambda(
    page: Int,
    pageSize: Int
): ApiResponse<PageListBean<FanLabelBean>> {
    return with(UserRepository) {
        userService().getUserFanLabelList(
            page,
            pageSize
        ).apiCall()
    }
}
