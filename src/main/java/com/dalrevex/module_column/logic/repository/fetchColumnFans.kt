/*
 * Loads one page of a column's fans list through ColumnRepository.apiRequest.
 */
package com.dalrevex.module_column.logic.repository

import app.column2.ColumnFansItemBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

//专栏粉丝
suspend fun fetchColumnFans(columnId: Int, page: Int): ApiResponse<PageListBean<ColumnFansItemBean>> {
    // Page size is fixed at 20; callers choose only the page number.
    return ColumnRepository.apiRequest(
        ColumnRepository.columnApi.columnFansList(columnId, page, 20)
    )

}
