/*
 * Loads paged order lists for mall purchases and scenic spot orders; each request method packs a
 * status and a page into a two-element trigger list, which is read back by position.
 */
package com.dalrevex.modulemall.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalrevex.modulemall.logic.MallRepository
import com.dalrevex.modulemall.logic.ScenicSpotRepository

class OrderListViewModel : ViewModel() {

    private val buyerListTrigger = MutableLiveData<List<Int?>?>()

    val buyerListResult = buyerListTrigger.switchMap {
        // The status at index 0 may be null and is passed through unchanged, so (null, 1) asks
        // getOrderList for page 1 with no status; a null page skips the request.
        if (buyerListTrigger.value != null && buyerListTrigger.value!![1] != null)
            MallRepository.getOrderList(
                status = buyerListTrigger.value!![0],
                page = buyerListTrigger.value!![1]!!
            )
        else null
    }

    fun requestBuyerOrders(buyerType: Int?, page: Int) {
        buyerListTrigger.value = listOf(buyerType, page)
    }

    private val scenicListTrigger = MutableLiveData<List<Int?>?>()

    val scenicListResult = scenicListTrigger.switchMap {
        if (scenicListTrigger.value != null && scenicListTrigger.value!![1] != null) ScenicSpotRepository.getOrderList(
            status = scenicListTrigger.value!![0],
            pageNum = scenicListTrigger.value!![1]!!
        ) else null
    }

    fun requestScenicOrders(status: Int?, page: Int) {
        scenicListTrigger.value = listOf(status, page)
    }
}
