/*
 * Submits the return shipment for a refund: submitRefundExpress stores the refund number, express
 * and shipping code as a list, and expressResult calls MallRepository.shipRefund with them in that
 * order on each new submission.
 */
package com.dalrevex.modulemall.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.modulemall.logic.MallRepository
import com.dalrevex.union_basic.network.ApiResponse

/**
 * Note: 填写退货快递 viewModel
 */
class RefundExpressViewModel : ViewModel() {

    //填写物流
    private val expressInput = MutableLiveData<List<String>>()

    fun submitRefundExpress(refundSn: String, express: String, shippingCode: String) {
        expressInput.value = listOf(refundSn, express, shippingCode)
    }

    val expressResult: LiveData<Result<ApiResponse<Any>>> = Transformations.switchMap(expressInput){
        expressInput.value?.let { MallRepository.shipRefund(it[0], it[1], it[2]) }
    }
}
