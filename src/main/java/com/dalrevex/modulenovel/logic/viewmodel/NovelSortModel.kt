/*
 * Exposes six independent result streams, each driven by its own private MutableLiveData: a setter
 * stores the parameters, and the matching switchMap calls NovelSortRepository with them and
 * forwards the returned LiveData until the next set. Requests with several arguments are packed
 * into positional lists, so setter order and result-lambda indexes must stay in step.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.Transformations
import com.dalrevex.modulenovel.logic.repository.NovelSortRepository
import app.model.TypeNovelRequestBean

class NovelSortModel : ViewModel() {
    private val sortId = MutableLiveData<Int>()

    private val recommendParams = MutableLiveData<List<Any>>()

    private val typeNovelRequest = MutableLiveData<TypeNovelRequestBean>()

    private val categoryId = MutableLiveData<Int>()

    private val rankParams = MutableLiveData<List<Int>>()

    private val filterParams = MutableLiveData<List<Int>>()

    /**
     * Stores the values as [topId, recommendType, tag]; recommendResult casts each index back, so
     * changing this order or these types causes a ClassCastException there.
     */
    fun setRecommendParams(_topId: Int, recommendType: String, tag: String = "") {
        this.recommendParams.value = listOf(_topId, recommendType, tag)
    }

    fun setSortId(sortId: Int) {
        this.sortId.value = sortId
    }

    fun setTypeNovelRequest(typeNovelRequestBean: TypeNovelRequestBean) {
        this.typeNovelRequest.value = typeNovelRequestBean
    }

    fun setFilterParams(typeId: Int, filterKey: Int) {
        this.filterParams.value = listOf(typeId, filterKey)
    }

    fun setCategoryId(id: Int) {
        this.categoryId.value = id
    }

    fun setRankParams(typeId: Int, filterKey: Int) {
        this.rankParams.value = listOf(typeId, filterKey)
    }


    val sortResult = Transformations.switchMap(sortId) {
        sortId.value?.run {
            NovelSortRepository.getSortInfo(this)
        }
    }

    val recommendResult = Transformations.switchMap(recommendParams) {
        recommendParams.value?.run {
            NovelSortRepository.getNovelsByRecommend(this[0] as Int, this[1] as String, this[2] as String)
        }
    }


    val typeNovelResult = Transformations.switchMap(typeNovelRequest) {
        typeNovelRequest.value?.run {
            NovelSortRepository.getTypeNovels(this)
        }
    }

    val categoryResult = Transformations.switchMap(categoryId) {
        categoryId.value?.let {
            NovelSortRepository.getSortDetail(it)
        }
    }

    val rankResult = Transformations.switchMap(rankParams) {
        rankParams.value?.run {
            // Index 0 is typeId and index 1 is filterKey, as stored by setRankParams.
            NovelSortRepository.getSortItems(this[0], this[1])
        }
    }


    val filterResult = Transformations.switchMap(filterParams) {
        filterParams.value?.run {
            // The filterKey stored by setFilterParams is passed as the named page argument, not as
            // a filter.
            NovelSortRepository.getNovelsPage(this[0], page = this[1])
        }
    }
}
