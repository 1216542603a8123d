/*
 * Two independent lookups share one pattern: setTypeId drives honorListResult and setDetailId
 * drives detailResult, each through a switchMap into NovelRepository with the stored Int. A new id
 * switches the result to the LiveData returned for it. Setters use setValue, so they must run on
 * the main thread.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.Transformations
import app.model.GrowItemBean
import com.dalrevex.modulecommon.bean.HonorItemBean
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.union_basic.network.ApiResponse

class HonorModel : ViewModel() {
    // 触发荣誉列表加载
    private val typeId = MutableLiveData<Int>()

    val honorListResult: LiveData<Result<ApiResponse<List<HonorItemBean>>>> = Transformations.switchMap(typeId) {
        typeId.value?.let { NovelRepository.getHonorList(it) }
    }

    // 触发荣誉详情查询
    private val detailId = MutableLiveData<Int>()

    val detailResult: LiveData<Result<ApiResponse<List<GrowItemBean>>>> = Transformations.switchMap(detailId) {
        detailId.value?.let { NovelRepository.getGrowList(it) }
    }

    fun setTypeId(id: Int) {
        typeId.value = id
    }

    fun setDetailId(id: Int) {
        detailId.value = id
    }
}
