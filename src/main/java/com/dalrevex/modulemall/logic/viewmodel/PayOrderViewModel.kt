/*
 * Starts payment for mall orders and for scenic ticket orders through two parallel streams: a
 * setter packs the order number and payment into a list, and a switchMap result passes them to the
 * matching repository's payOrder each time the list is replaced.
 */
package com.dalrevex.modulemall.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.modulemall.logic.MallRepository
import com.dalrevex.modulemall.logic.ScenicSpotRepository
import com.dalrevex.union_basic.network.ApiResponse

/**
 * Note: 支付订单 viewModel
 */
class PayOrderViewModel() : ViewModel() {

    //订单发起支付
    private val payOrderInput = MutableLiveData<List<String>>()

    /**
     * Index 0 is the order number and index 1 the payment, as payOrderResult reads them.
     */
    fun submitPayOrder(orderSn: String, payment: String) {
        payOrderInput.value = listOf(orderSn, payment)
    }

    val payOrderResult: LiveData<Result<ApiResponse<String>>> = Transformations.switchMap(payOrderInput){
        payOrderInput.value?.let { MallRepository.payOrder(it[0], it[1]) }
    }

    //订单发起支付
    private val ticketPayInput = MutableLiveData<List<String>>()

    fun submitTicketPay(orderSn: String, payment: String) {
        ticketPayInput.value = listOf(orderSn, payment)
    }

    val ticketPayResult: LiveData<Result<ApiResponse<String>>> = Transformations.switchMap(ticketPayInput){
        ticketPayInput.value?.let { ScenicSpotRepository.payOrder(it[0], it[1]) }
    }
}
