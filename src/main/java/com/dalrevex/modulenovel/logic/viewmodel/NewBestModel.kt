/*
 * Fetches one page of the new-best list: requestPage stores [pageNum, pageSize], and result
 * switches to the LiveData that NovelRepository.getNewBestList returns for those two values.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.modulenovel.logic.repository.NovelRepository

class NewBestModel : ViewModel() {
    private val queryParams = MutableLiveData<List<Int>>()
    val result = Transformations.switchMap(queryParams) {
        queryParams.value?.let {
            NovelRepository.getNewBestList(it[0], it[1])
        }
    }

    fun requestPage(pageNum: Int, pageSize: Int) {
        queryParams.value = listOf(pageNum, pageSize)
    }

}
