package com.dalrevex.module_column.logic.repository

import app.column2.ColumnItemBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

suspend fun ColumnRepository.columnDetail(label: String): ApiResponse<PageListBean<ColumnItemBean>> = run {
    val call = columnApi.columnRecommend(label)
    executeCall(call)
}
