/*
 * Exposes two NovelRepository lookups as LiveData: a paged shelf guide list keyed by novelSex and
 * page, and the shelf items of one guide keyed by its id. Each request method sets a trigger
 * LiveData, and a switchMap over it makes the repository call once the matching result is
 * observed.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.Transformations
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulenovel.bean.ShelfItemBean
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.union_basic.network.ApiResponse

class ShelfGuideModel : ViewModel() {
    /**
     * Holds [novelSex, page], read by index in pagedResult.
     */
    private val pageRange = MutableLiveData<List<Int>>()
    private val pagedResult =
            Transformations.switchMap(pageRange) { range ->
        pageRange.value?.run {
            NovelRepository.getShelfGuidePage(this[0], this[1])
        }
    }

    fun getPagedResult(): LiveData<Result<ApiResponse<PageListBean<ShelfItemBean>>>> = pagedResult

    fun requestPage(novelSex: Int, page: Int) {
        pageRange.value = listOf(novelSex, page)
    }

    private val guideId = MutableLiveData<Int>()
    private val shelfItemsResult =
            Transformations.switchMap(guideId) { id ->
        guideId.value?.run {
            // this is the Int guide id, passed unchanged to getShelfGuideList. A null value emits
            // nothing.
            NovelRepository.getShelfGuideList(this)
        }
    }

    fun getShelfItemsResult(): LiveData<Result<ApiResponse<List<ShelfItemBean>>>> = shelfItemsResult

    fun requestGuide(guideId: Int) {
        this.guideId.value = guideId
    }
}
