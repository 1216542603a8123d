/*
 * Wraps four unrelated ListenRepository calls, each behind its own MutableLiveData trigger and
 * switchMap-derived result. A screen observes the result and calls the matching setter to start or
 * repeat a request. Triggers share no state and need no call order. A new value moves the result
 * to the LiveData the repository returns for it, and only observed results are computed.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.Transformations
import app.model.ListenBean
import app.model.ListenDetailsBean
import com.dalrevex.modulenovel.logic.repository.ListenRepository
import com.dalrevex.union_basic.network.ApiResponse

class ListenDetailsModel : ViewModel() {
    // 触发有声详情加载
    private val detailId = MutableLiveData<Int>()

    val detailResult: LiveData<Result<ApiResponse<ListenDetailsBean>>> = Transformations.switchMap(detailId) {
        detailId.value?.let { ListenRepository.getListenDownload(it) }
    }

    // 触发章节列表加载
    private val adSn = MutableLiveData<String>()

    val episodesResult: LiveData<Result<ApiResponse<List<ListenBean>>>> = Transformations.switchMap(adSn) {
        adSn.value?.let { ListenRepository.getAdListBySn(it) }
    }

    // 触发取消记录
    private val pageId = MutableLiveData<Int>()

    /**
     * Observers see only the ApiResponse<Any> outcome; setPageId(9) passes 9 straight to
     * cancelListen.
     */
    val pageResult: LiveData<Result<ApiResponse<Any>>> = Transformations.switchMap(pageId) {
        pageId.value?.let { ListenRepository.cancelListen(it) }
    }

    // 触发取消收藏
    private val favoriteId = MutableLiveData<Int>()

    val favoriteResult: LiveData<Result<ApiResponse<Any>>> = Transformations.switchMap(favoriteId) {
        favoriteId.value?.let { ListenRepository.deleteListen(it) }
    }

    fun setDetailId(id: Int) {
        this.detailId.value = id
    }

    fun setAdSn(adSn: String) {
        this.adSn.value = adSn
    }

    fun setPageId(id: Int) {
        this.pageId.value = id
    }

    fun setFavoriteId(id: Int) {
        this.favoriteId.value = id
    }
}
