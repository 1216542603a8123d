package com.dalrevex.modulemy.logic.repository

import app.bean.MsgSuggestBean
import com.dalrevex.union_basic.network.ApiResponse

/**
 * All seven arguments go to report in this order; a null pid is passed on as null.
 */
suspend fun UserRepository.fetchReportContent(
    objectType: String,
    objectId: Int,
    reportType: String,
    content: String,
    remark: String,
    img: String,
    pid: Int?
): ApiResponse<MsgSuggestBean> =
    executeRequest(userService().report(objectType, objectId, reportType, content, remark, img, pid))
