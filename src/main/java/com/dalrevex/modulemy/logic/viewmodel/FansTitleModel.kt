/*
 * A single Int trigger: setFansId writes fansId, and fansTitleResult maps each value through
 * switchMap to UserRepository.myFansTitle with that same id.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalrevex.modulemy.logic.viewmodel.switchMap
import com.dalrevex.modulemy.logic.repository.UserRepository

class FansTitleModel:ViewModel() {
    private val fansId=MutableLiveData<Int>()
    val fansTitleResult = fansId.switchMap {
        if (it==null)null
        else UserRepository.instance.myFansTitle(it)
    }

    fun setFansId(fansId:Int){
        this.fansId.value=fansId
    }
}
