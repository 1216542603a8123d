/*
 * Holds three independent triggers, each deriving its result through switchMap from its own
 * MutableLiveData. setLabelArgs packs page and page size for userFanLabelList, setFanId feeds
 * wearNovelFanLabel, and setAnchorId feeds cancelWearNovelFanLabel.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalrevex.modulemy.logic.viewmodel.switchMap
import com.dalrevex.modulemy.logic.repository.UserRepository

class FanLabelModel:ViewModel() {
    /**
     * Holds page then page size, so setLabelArgs(3, 10) leads to userFanLabelList(3, 10).
     */
    private val labelArgs = MutableLiveData<List<Int>>()
    val labelResult = labelArgs.switchMap {
        if (it == null){null}else{
            UserRepository.instance.userFanLabelList(it[0], it[1])
        }
    }
    private val fanId = MutableLiveData<Long>()
    val fanIdResult = fanId.switchMap {
        if (it == null)null
        else {
            UserRepository.instance.wearNovelFanLabel(it)
        }

    }
    private val anchorId=MutableLiveData<Long>()
    val anchorResult=anchorId.switchMap {
        if (it == null)null
        else {
            UserRepository.instance.cancelWearNovelFanLabel(it)
        }
    }

    fun setFanId(fanId:Long){
        this.fanId.value=fanId
    }
    fun setAnchorId(anchorId:Long){
        this.anchorId.value=anchorId
    }
    fun setLabelArgs(page: Int, pageSize: Int) {
        labelArgs.value=listOf(page,pageSize)
    }
}
