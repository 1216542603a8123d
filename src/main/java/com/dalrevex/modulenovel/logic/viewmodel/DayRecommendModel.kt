/*
 * Fetches a daily recommendation for an id. setRecommendId stores the id, and while
 * recommendResult is observed, switchMap passes it to NovelRepository.getDayRecommend and forwards
 * that call's LiveData.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.modulenovel.bean.ShelfItemBean
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.union_basic.network.ApiResponse

class DayRecommendModel : ViewModel() {
    /**
     * 每日推荐
     */
    private val recommendId = MutableLiveData<Int>()
    val recommendResult: LiveData<Result<ApiResponse<ShelfItemBean>>> = Transformations.switchMap(recommendId) {
        recommendId.value?.let { NovelRepository.getDayRecommend(it) }
    }

    /**
     * Must run on the main thread, because it assigns LiveData.value.
     */
    fun setRecommendId(id: Int) {
        recommendId.value = id
    }
}
