/*
 * Exposes gift list loading and gift actions as LiveData that reruns a repository call whenever a
 * setter pushes a new trigger value. setType feeds giftResult, and setGiftParams packs id, number
 * and flag into one list that actionResult unpacks by position. Setters use setValue, so they must
 * run on the main thread, and results only load while observed.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.Transformations
import app.model.GiftItemBean
import com.dalrevex.modulenovel.logic.repository.ListenRepository
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.union_basic.network.ApiResponse

class GiftModel : ViewModel() {
    // 触发礼物列表加载
    private val type = MutableLiveData<String>()

    val giftResult: LiveData<Result<ApiResponse<List<GiftItemBean>>>> = Transformations.switchMap(type) {
        type.value?.let { NovelRepository.getGiftList(it) }
    }

    // 封装礼物操作参数：[id, number, isAudio]
    private val giftParams = MutableLiveData<List<Any>>()

    val actionResult: LiveData<Result<ApiResponse<Any>>> = Transformations.switchMap(giftParams) {
        giftParams.value?.let {
            // Positions are fixed by setGiftParams. For example, setGiftParams(5, 3, true) calls
            // getListenData(3, 5), with number first and id second.
            if (it[2] as Boolean) {
                ListenRepository.getListenData(
                    it[1] as Int,
                    it[0] as Int
                )
            } else {
                NovelRepository.sendGift(
                    it[0] as Int,
                    it[1] as Int
                )
            }
        }
    }

    fun setType(type: String) {
        this.type.value = type
    }

    fun setGiftParams(id: Int, number: Int, isAudio: Boolean = false) {
        giftParams.value = listOf(id, number, isAudio)
    }
}
