/*
 * Sends an automatic-subscription setting for a column; the response body is typed Any.
 */
package com.dalrevex.module_column.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

//自动付费订阅专栏
suspend fun setAutomaticSubscribe(columnId: String, type: Int): ApiResponse<Any> {
    // columnId is a String here, while the other column calls take Int ids.
    return ColumnRepository.apiRequest(
        ColumnRepository.columnApi.columnAutomaticSubscribe(columnId, type)
    )

}
