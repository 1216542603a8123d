/*
 * setName pushes a nickname into name, and nameResult maps it through switchMap to
 * UserRepository.updateNickName. The update outcome is observed on nameResult rather than returned
 * from setName.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalrevex.modulemy.logic.viewmodel.switchMap
import com.dalrevex.modulemy.logic.repository.UserRepository

class EditNameModel:ViewModel() {
    private val name=MutableLiveData<String>()
    val nameResult = name.switchMap {
        if (it==null)null
        else {
            UserRepository.instance.updateNickName(it)
        }
    }
    fun setName(name:String){
        this.name.value=name
    }
}
