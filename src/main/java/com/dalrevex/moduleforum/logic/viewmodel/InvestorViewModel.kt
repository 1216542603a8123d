/*
 * Each search call writes type, page and page size into queryParams, and switchMap passes them to
 * ForumRepository.getFinanceList, so result follows the latest request and drops the earlier
 * source.
 */
package com.dalrevex.moduleforum.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.moduleforum.logic.ForumRepository
import com.dalrevex.union_basic.network.ApiResponse
import app.model2.UserInfo

class InvestorViewModel : ViewModel() {

    private val queryParams = MutableLiveData<List<Any>>()

    private fun fetchInvestors(): LiveData<Result<ApiResponse<PageListBean<UserInfo>>>>? {
        return queryParams.value?.let {
            // The casts rely on search storing a String, then two Ints, in this order.
            ForumRepository.getFinanceList(it[0] as String, it[1] as Int, it[2] as Int)
        }
    }

    val result = Transformations.switchMap(queryParams) {
        fetchInvestors()
    }

    fun search(type: String, page: Int, pageSize: Int = 20) {
        queryParams.value = listOf(type, page, pageSize)
    }
}
