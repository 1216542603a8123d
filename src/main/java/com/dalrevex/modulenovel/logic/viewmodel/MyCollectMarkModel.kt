/*
 * Loads one page of collected marks through a switchMap over a [type, page] input list. The type
 * flag decides whether the page comes from collected novels or collected listens.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.model.CollectMark
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.union_basic.network.ApiResponse

class MyCollectMarkModel : ViewModel() {
    private val markParams = MutableLiveData<List<Int>>()
    fun getMarkResult() = markResult

    private val markResult = Transformations.switchMap(markParams) {
        loadMarks()
    }

    private fun loadMarks(): LiveData<Result<ApiResponse<PageListBean<CollectMark>>>>? =
        markParams.value?.let {
            // Type 0 selects collected novels, and any other value selects collected listens. For
            // example, setMarkParams(1, 2) loads page 2 of collected listens.
            if (it[0] == 0) NovelRepository.getCollectNovels(it[1]) else NovelRepository.getCollectListens(it[1])
        }

    fun setMarkParams(type: Int, page: Int) {
        this.markParams.value = listOf(type, page)
    }
}
