/*
 * Loads refund details and cancels refunds, with one pair of streams for mall refunds through
 * MallRepository and a matching pair for ticket refunds through ScenicSpotRepository. Each setter
 * writes a refund number into its own LiveData, and the switchMap result runs the request each
 * time a value is set, while it is observed. The detail and cancel streams are independent, so a
 * cancel does not reload the detail unless its setter is called again.
 */
package com.dalrevex.modulemall.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.refund.RefundDetailBean
import com.dalrevex.modulemall.logic.MallRepository
import com.dalrevex.modulemall.logic.ScenicSpotRepository
import com.dalrevex.union_basic.network.ApiResponse

/**
 * Note: 退款状态 viewModel
 */
class RefundStatusViewModel : ViewModel() {

    //退款详情
    private val refundSnInput = MutableLiveData<String>()

    fun setRefundSnInput(refundSn: String) {
        refundSnInput.value = refundSn
    }

    val refundStatusResult: LiveData<Result<ApiResponse<RefundDetailBean>>> = Transformations.switchMap(refundSnInput){
        refundSnInput.value?.let { MallRepository.getRefundDetail(it) }
    }

    //取消退货
    private val refundCancelInput = MutableLiveData<String>()

    fun setRefundCancelInput(refundSn: String) {
        refundCancelInput.value = refundSn
    }

    /**
     * When the let yields null, switchMap has no source and emits nothing; that happens only
     * before any refund number is set.
     */
    val refundCancelResult: LiveData<Result<ApiResponse<Any>>> = Transformations.switchMap(refundCancelInput){
        refundCancelInput.value?.let { MallRepository.cancelRefund(it) }
    }

    //退款详情
    private val ticketRefundSnInput = MutableLiveData<String>()

    fun setTicketRefundSnInput(refundSn: String) {
        ticketRefundSnInput.value = refundSn
    }

    val ticketRefundStatusResult: LiveData<Result<ApiResponse<RefundDetailBean>>> = Transformations.switchMap(ticketRefundSnInput){
        ticketRefundSnInput.value?.let { ScenicSpotRepository.getRefundDetail(it) }
    }

    //取消退货
    private val ticketRefundActionInput = MutableLiveData<String>()

    fun setTicketRefundActionInput(refundSn: String) {
        ticketRefundActionInput.value = refundSn
    }

    val ticketRefundActionResult: LiveData<Result<ApiResponse<Any>>> = Transformations.switchMap(ticketRefundActionInput){
        ticketRefundActionInput.value?.let { ScenicSpotRepository.cancelRefund(it) }
    }
}
