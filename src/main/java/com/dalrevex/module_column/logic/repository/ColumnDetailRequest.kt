package com.dalrevex.module_column.logic.repository

import app.column2.ColumnItemBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

suspend fun ColumnRepository.columnDetail(label: String): ApiResponse<PageListBean<ColumnItemBean>> = run {
    // label is passed by name, so other columnRecommend parameters keep their defaults.
    val call = getColumnApiOf().columnRecommend(label = label)
    executeCall(call)
}
