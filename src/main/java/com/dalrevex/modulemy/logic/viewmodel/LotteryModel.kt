/*
 * Runs lottery requests on demand. setDrawTrigger and setRecordTrigger each store the current time
 * in their own trigger, and switchMap passes that time to a fetch function that calls
 * UserRepository.userLottery or UserRepository.getLotteryDetail.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalrevex.modulemy.logic.viewmodel.switchMap
import com.dalrevex.modulemy.logic.repository.UserRepository

class LotteryModel : ViewModel() {
    // each new timestamp triggers a fresh request
    private val drawTrigger=MutableLiveData<Long>()
    private val recordTrigger=MutableLiveData<Long>()
    val luckyResult=drawTrigger.switchMap { 
        fetchLuckyDraw(it)
    }

    /**
     * The timestamp only signals a request and is never sent; the function returns null while
     * drawTrigger has never been set.
     */
    private fun fetchLuckyDraw(it: Long) =
        if(drawTrigger.value!=null)
            UserRepository.userLottery()
        else null
    val recordResult=recordTrigger.switchMap {
            fetchRecords(it)
    }
    fun setRecordTrigger(){
        recordTrigger.value=System.currentTimeMillis()
    }
    private fun fetchRecords(it: Long) =
        if(recordTrigger.value!=null)
            UserRepository.getLotteryDetail()
        else null


    fun setDrawTrigger(){
       drawTrigger.value= System.currentTimeMillis()
    }
}
