/*
 * Maps three inputs to repository calls: a keyword, a search tag and a sort/filter pair. Each
 * setter replaces its input, and switchMap switches the matching result to the LiveData the
 * repository returns for it.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.Transformations
import com.dalrevex.modulenovel.logic.repository.NovelRepository

class NovelSubModel : ViewModel() {

    private val keywordInput = MutableLiveData<String>()

    fun setKeywordInput(novels: String) {
        keywordInput.value = novels
    }

    val keywordResult = Transformations.switchMap(keywordInput) {
        keywordInput.value?.run {
            // Uses the popup call with second argument 1, while searchTagResult below uses
            // setAutoSubscribe with 0.
            NovelRepository.setPopupSubscribe(this, 1)
        }
    }

    private val searchTag = MutableLiveData<String>()
    fun setSearchTag(novels: String) {
        searchTag.value = novels
    }

    val searchTagResult = Transformations.switchMap(searchTag) {
        searchTag.value?.run {
            NovelRepository.setAutoSubscribe(this, 0)
        }
    }

    private val pagingParams = MutableLiveData<List<Int>>()

    fun setPagingParams(sort: Int, filter: Int) {
        // Index 0 is sort and index 1 is filter. getAutomaticNovels reads them in that order.
        this.pagingParams.value = listOf(sort, filter)
    }

    /**
     * Emits nothing until setPagingParams is first called, because pagingParams starts with no
     * value.
     */
    val pagingResult = Transformations.switchMap(pagingParams) {
        pagingParams.value?.run {
            NovelRepository.getAutomaticNovels(this[0], this[1])
        }
    }


}
