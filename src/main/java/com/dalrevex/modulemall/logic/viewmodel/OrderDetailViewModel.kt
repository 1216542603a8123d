/*
 * Drives the order detail screen with five independent triggers, each holding an order number or a
 * shipping key. Their switchMap results call MallRepository for mall orders and
 * ScenicSpotRepository for scenic spot orders. A result loads only after its setter has run.
 */
package com.dalrevex.modulemall.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalrevex.modulemall.logic.MallRepository
import com.dalrevex.modulemall.logic.ScenicSpotRepository

class OrderDetailViewModel : ViewModel() {

    private val orderDetailTrigger = MutableLiveData<String?>()

    val orderDetailResult = orderDetailTrigger.switchMap {
        if (orderDetailTrigger.value != null) MallRepository.getOrderInfo(orderDetailTrigger.value!!) else null
    }

    fun setOrderDetailSn(orderSn: String) {
        orderDetailTrigger.value = orderSn
    }

    private val orderGoodsTrigger = MutableLiveData<List<String>?>()

    val orderGoodsResult = orderGoodsTrigger.switchMap {
        // Index 0 is the order number and index 1 the shipping code, in the order
        // requestOrderGoods writes them.
        if (orderGoodsTrigger.value != null) MallRepository.getShippingInfo(
            orderGoodsTrigger.value!![0],
            orderGoodsTrigger.value!![1]
        )
        else null
    }

    fun requestOrderGoods(orderSn: String, shippingCode: String) {
        orderGoodsTrigger.value = listOf(orderSn, shippingCode)
    }

    private val payTrigger = MutableLiveData<String?>()

    val payResult = payTrigger.switchMap {
        // Setting a pay order number cancels that mall order through MallRepository.cancelOrder,
        // and payResult reports the outcome.
        if (payTrigger.value != null) MallRepository.cancelOrder(payTrigger.value!!) else null
    }

    fun setPayOrderSn(orderSn: String) {
        payTrigger.value = orderSn
    }

    private val spotTrigger = MutableLiveData<String?>()

    val spotInfoResult = spotTrigger.switchMap {
        if (spotTrigger.value != null) ScenicSpotRepository.cancelOrder(orderSn = spotTrigger.value!!) else null
    }

    fun setSpotSn(orderSn: String) {
        spotTrigger.value = orderSn
    }


    private val shipTrigger = MutableLiveData<String?>()

    val shipResult = shipTrigger.switchMap {
        // shipResult loads the scenic spot order detail for the given order number.
        if (shipTrigger.value != null) ScenicSpotRepository.getOrderDetail(orderSn = shipTrigger.value!!) else null
    }

    fun setShipOrderSn(orderSn: String) {
        shipTrigger.value = orderSn
    }
}
