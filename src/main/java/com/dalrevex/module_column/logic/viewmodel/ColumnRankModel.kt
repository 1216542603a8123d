/*
 * Loads one page of a ranking. updateQuery packs a rank string and a page into an untyped list,
 * and ranks switches to fetchRankList for each new pair.
 */
package com.dalrevex.module_column.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.column.ColumnBean
import com.dalrevex.module_column.logic.repository.ColumnRepository
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

/**
 * @描述 排行
 */
class ColumnRankModel : ViewModel() {
    private val rankQuery = MutableLiveData<List<Any>>()

    val ranks: LiveData<Result<ApiResponse<PageListBean<ColumnBean>>>> = Transformations.switchMap(rankQuery) {
        // The casts rely on updateQuery's order, String first and Int second. A list in any other
        // order would throw ClassCastException here.
        rankQuery.value?.let { args ->
            ColumnRepository.instance.fetchRankList(args[0] as String, args[1] as Int)
        }
    }


    fun updateQuery(rank: String, page: Int) {
        rankQuery.value = listOf(rank, page)
    }
}
