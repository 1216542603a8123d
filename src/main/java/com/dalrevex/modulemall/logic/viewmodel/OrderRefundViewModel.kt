/*
 * Drives the order refund screens: each request has a private input LiveData, a public setter that
 * writes it, and a result LiveData built with switchMap that calls MallRepository or
 * ScenicSpotRepository whenever that input changes. Mall orders and scenic tickets get parallel
 * streams for detail lookup and refund application, plus one stream for the refund type list.
 * Setters must run on the main thread because they set value directly, and a result only fetches
 * while it has an active observer.
 */
package com.dalrevex.modulemall.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.refund.OrderItem
import app.refund.ScenicTicketRefundReasonBean
import com.dalrevex.modulemall.logic.MallRepository
import com.dalrevex.modulemall.logic.ScenicSpotRepository
import com.dalrevex.union_basic.network.ApiResponse

/**
 * Note:订单退款 viewModel
 */
class OrderRefundViewModel() : ViewModel() {

    //通过订单号查订单详情
    private val orderSnSource = MutableLiveData<String>()

    /**
     * Every call emits again, even with the same order number, so the lookup repeats.
     */
    fun setOrderSnSource(orderSn: String) {
        orderSnSource.value = orderSn
    }

    val refundDetailResult: LiveData<Result<ApiResponse<OrderItem>>> = Transformations.switchMap(orderSnSource){
        orderSnSource.value?.let { MallRepository.getOrderInfo(it) }
    }

    //申请退款
    private val refundApplyInput = MutableLiveData<List<String>>()

    /**
     * Packs the arguments by position, and refundApplyResult reads them back as indexes 0 to 3, so
     * this order must match the repository call.
     */
    fun submitRefundApply(orderSn: String, orderProductIds: String, refundType: String, reason: String) {
        refundApplyInput.value = listOf(orderSn, orderProductIds, refundType, reason)
    }

    val refundApplyResult: LiveData<Result<ApiResponse<Any>>> = Transformations.switchMap(refundApplyInput){
        refundApplyInput.value?.let { input ->
            MallRepository.applyRefund(input[0], input[1], input[2], input[3])
        }
    }

    //申请退票
    private val ticketRefundApplyInput = MutableLiveData<List<String>>()

    fun submitTicketRefundApply(orderSn: String, orderTicketIds: String, refundType: String, reason: String) {
        ticketRefundApplyInput.value = listOf(orderSn, orderTicketIds, refundType, reason)
    }

    val ticketRefundApplyResult: LiveData<Result<ApiResponse<Any>>> = Transformations.switchMap(ticketRefundApplyInput){
        ticketRefundApplyInput.value?.let { input ->
            ScenicSpotRepository.refundOrder(input[0], input[1], input[2], input[3])
        }
    }

    /** 仅退款、退货退款 */
    private val refundTypeInput = MutableLiveData<Int>()

    fun triggerRefundTypes() {
        // The value is never read; writing it only triggers a fresh fetch of the refund type list,
        // so each call refetches.
        refundTypeInput.value = 1
    }

    val refundTypeResult: LiveData<Result<ApiResponse<ScenicTicketRefundReasonBean>>> = Transformations.switchMap(refundTypeInput){
        refundTypeInput.value?.let { ScenicSpotRepository.getRefundTypeList() }
    }

    //通过订单号查订单详情
    private val ticketOrderSnInput = MutableLiveData<String>()

    fun setTicketOrderSnInput(orderSn: String) {
        ticketOrderSnInput.value = orderSn
    }

    val ticketOrderResult: LiveData<Result<ApiResponse<OrderItem>>> = Transformations.switchMap(ticketOrderSnInput){
        ticketOrderSnInput.value?.let { ScenicSpotRepository.getOrderDetail(it) }
    }
}
