package com.dalrevex.module_column.logic.repository

import app.column.ColumnBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

//专栏列表
suspend fun fetchColumnList(type: String?, tags: String, sort: String, keywords: String, page: Int): ApiResponse<PageListBean<ColumnBean>> {
    // Only type may be null; tags, sort and keywords are forwarded as given.
    return ColumnRepository.apiRequest(
        ColumnRepository.columnApi.columnList(type, tags, sort, keywords, page, 20)
    )
}
