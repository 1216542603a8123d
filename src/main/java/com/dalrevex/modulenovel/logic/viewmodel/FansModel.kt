/*
 * Loads one page of a user's fans, taken from ListenRepository when listenMode is true and from
 * NovelRepository otherwise, through the same trigger-and-switchMap pairing.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulenovel.logic.repository.ListenRepository
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.union_basic.network.ApiResponse
import app.model.FansItemBean

class FansModel:ViewModel() {

    /**听书模式*/
    var listenMode=false
    /** 获取 */
    private val queryParams = MutableLiveData<List<Int>>()
    val fansResult: LiveData<Result<ApiResponse<PageListBean<FansItemBean>>>> = Transformations.switchMap(queryParams) {
        queryParams.value?.let {
            // listenMode is read only when a new query arrives, so changing it affects later
            // setQueryParams calls, not data already loaded.
            if (listenMode) {
                ListenRepository.getListenInfoList(it[0],it[1])
            }else  NovelRepository.getFansList(it[0],it[1])
        }
    }
    fun setQueryParams(userId: Int, page: Int) {
        queryParams.value = listOf(userId, page)
    }
}
