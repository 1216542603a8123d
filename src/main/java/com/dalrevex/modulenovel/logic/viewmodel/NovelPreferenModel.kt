/*
 * Turns each setter call into a fresh repository query: switchMap drops the previous query's
 * LiveData and forwards the new one, so the result fields only reflect the latest value set.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.Transformations
import com.dalrevex.modulenovel.logic.repository.NovelRepository

class NovelPreferenModel : ViewModel() {

    private val typeId = MutableLiveData<Int>()

    /**
     * Uses setValue, so call it on the main thread; setting an equal id again still triggers a new
     * query.
     */
    fun setTypeId(typeId: Int) {
        this.typeId.value = typeId
    }

    val typeListResult = Transformations.switchMap(typeId) {
        typeId.value?.run {
            NovelRepository.queryTypes(this)
        }
    }

    private val secondTypeValue = MutableLiveData<String>()

    fun setSecondTypeValue(setValue: String) {
        secondTypeValue.value = setValue
    }

    val secondTypeResult = Transformations.switchMap(secondTypeValue) {
        secondTypeValue.value?.run {
            NovelRepository.querySecondTypes("second_type_set", this)
        }
    }
}
