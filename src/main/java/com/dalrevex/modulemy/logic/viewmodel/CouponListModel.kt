/*
 * setCouponType writes couponType, and couponResult maps each such value through switchMap to
 * UserRepository.userCouponReceiveList for that type.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalrevex.modulemy.logic.viewmodel.switchMap
import com.dalrevex.modulemy.logic.repository.UserRepository

class CouponListModel:ViewModel() {
    private val couponType=MutableLiveData<Int>()
    val couponResult=couponType.switchMap {
        if (it==null)null
        else {
            UserRepository.instance.userCouponReceiveList(it)
        }
    }
    fun setCouponType(type:Int){
        couponType.value=type
    }
}
