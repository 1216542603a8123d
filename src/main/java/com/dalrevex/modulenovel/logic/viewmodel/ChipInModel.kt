/*
 * Loads chip-in detail for one id. setChipInId stores the id, and chipInResult uses switchMap to
 * swap its source to NovelRepository's LiveData for that id. Nothing is emitted until the first id
 * has been set.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.model.ChipInDetail
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.union_basic.network.ApiResponse

class ChipInModel : ViewModel() {
    private val chipInId = MutableLiveData<Int>()
    val chipInResult: LiveData<Result<ApiResponse<ChipInDetail>>> = Transformations.switchMap(chipInId) {
        chipInId.value?.let {
            NovelRepository.instance.getChipInDetail(
                it
            )
        }
    }

    fun setChipInId(id: Int) {
        chipInId.value = id
    }
}
