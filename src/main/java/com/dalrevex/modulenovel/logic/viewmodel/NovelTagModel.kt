/*
 * Sends a keyword search, tagged with the fixed string "novel_tag", to NovelRepository each time
 * the search value and number are set.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.Transformations
import com.dalrevex.modulenovel.logic.repository.NovelRepository

class NovelTagModel : ViewModel() {
    private val tagParams = MutableLiveData<List<Any>>()

    fun setTagParams(searchValue: String, contentValue: Int) {
        // Order matters: tagResult casts index 0 to String and index 1 to Int.
        this.tagParams.value = listOf(searchValue, contentValue)
    }

    val tagResult = Transformations.switchMap(tagParams) {
        tagParams.value?.run {
            NovelRepository.getNovelsByKeyword(this[0] as String, this[1] as Int, "novel_tag")
        }
    }
}
