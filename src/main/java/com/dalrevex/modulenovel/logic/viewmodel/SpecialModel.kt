/*
 * Wraps two NovelRepository calls that take the same hotId and banId pair: requestPage drives
 * fetchNovelInfo with a fixed first argument of 3, and requestRange drives getSpecialList. Each
 * result is a switchMap over its own trigger LiveData.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.Transformations
import com.dalrevex.union_basic.network.ApiResponse
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import app.model.NovelItemBean
import app.model.SpecialListBean

class SpecialModel : ViewModel() {
    private val pageParams = MutableLiveData<List<Int>>()
    private val pageResult =
            Transformations.switchMap(pageParams) { range -> pageParams.value?.run { NovelRepository.fetchNovelInfo(3,this[0],this[1])
    } }

    fun getPageResult(): LiveData<Result<ApiResponse<Any>>> = pageResult

    /**
     * This is declared before rangeResult, but as a function it only reads the property after
     * construction, when the property is already initialized.
     */
    fun getRangeResult(): LiveData<Result<ApiResponse<SpecialListBean<NovelItemBean>>>> = rangeResult

    private val rangeParams = MutableLiveData<List<Int>>()
    private val rangeResult =
            Transformations.switchMap(rangeParams) { range -> rangeParams.value?.run { NovelRepository.getSpecialList(this[0],this[1]) } }

    fun requestRange(hotId: Int, banId: Int) {
        rangeParams.value = listOf(hotId, banId)
    }

    fun requestPage(hotId: Int, banId: Int) {
        pageParams.value = listOf(hotId, banId)
    }
}
