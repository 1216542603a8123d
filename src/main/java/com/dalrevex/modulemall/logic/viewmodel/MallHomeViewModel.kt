/*
 * Loads the mall configuration and the scenic spot list on demand: each refresh method writes the
 * current time into a private trigger, and switchMap answers every new trigger value with a fresh
 * repository call.
 */
package com.dalrevex.modulemall.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalrevex.modulemall.logic.MallRepository
import com.dalrevex.modulemall.logic.ScenicSpotRepository

class MallHomeViewModel : ViewModel() {

    private val mallTrigger = MutableLiveData<Long?>()
    val mallResult = mallTrigger.switchMap { if (mallTrigger.value != null) MallRepository.getMallConfig() else null }

    private val scenicSpotTrigger = MutableLiveData<Long?>()
    val scenicSpotResult =
        scenicSpotTrigger.switchMap { if (scenicSpotTrigger.value != null) ScenicSpotRepository.getScenicSpots() else null }

    fun refreshMall() {
        // Only a non-null value matters here; the timestamp itself is never read.
        mallTrigger.value = System.currentTimeMillis()
    }

    fun refreshScenicSpots() {
        scenicSpotTrigger.value = System.currentTimeMillis()
    }
}
