/*
 * Holds two independent triggers, each an Int id. setBoxId drives boxResult through getBoxDetail,
 * and setBoxItemsId drives boxItemsResult through openBox. The two results share no state, so
 * neither setter depends on the other having run.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalrevex.modulemy.logic.viewmodel.switchMap
import com.dalrevex.modulemy.logic.repository.UserRepository

class BoxModel:ViewModel() {
    private val boxId=MutableLiveData<Int>()
    private val boxItemsId=MutableLiveData<Int>()
    val boxResult = boxId.switchMap {
        if (it==null) null
        else UserRepository.instance.getBoxDetail(it)
    }

    val boxItemsResult = boxItemsId.switchMap {
        if (it==null) null
        else UserRepository.instance.openBox(it)
    }
    fun setBoxId(id:Int){
        boxId.value=id
    }
    fun setBoxItemsId(id:Int){
        boxItemsId.value=id
    }
}
