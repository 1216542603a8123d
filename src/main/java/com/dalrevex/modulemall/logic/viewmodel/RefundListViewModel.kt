/*
 * Loads paged refund lists for mall orders and for ticket orders. Each query stores the order
 * number and page number in an untyped list. The matching switchMap result casts them back and
 * calls its repository, so each new page or order number replaces the previous request.
 */
package com.dalrevex.modulemall.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.refund.RefundDetailBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulemall.logic.MallRepository
import com.dalrevex.modulemall.logic.ScenicSpotRepository
import com.dalrevex.union_basic.network.ApiResponse

/**
 * Note: 退款列表 viewModel
 */
class RefundListViewModel : ViewModel() {

    //查询退款列表
    private val refundListInput = MutableLiveData<List<Any>>()

    fun queryRefundList(orderSn: String, pageNum: Int) {
        refundListInput.value = listOf(orderSn, pageNum)
    }

    val refundListResult: LiveData<Result<ApiResponse<PageListBean<RefundDetailBean>>>> = Transformations.switchMap(refundListInput){
        // The casts depend on the list built in queryRefundList: index 0 must be the String and
        // index 1 the Int, or the cast throws.
        refundListInput.value?.let { MallRepository.getOrderRefundList(it[0] as String, it[1] as Int) }
    }

    //查询退款列表
    private val ticketRefundListInput = MutableLiveData<List<Any>>()

    fun queryTicketRefundList(orderSn: String, pageNum: Int) {
        ticketRefundListInput.value = listOf(orderSn, pageNum)
    }

    val ticketRefundListResult: LiveData<Result<ApiResponse<PageListBean<RefundDetailBean>>>> = Transformations.switchMap(ticketRefundListInput){
        ticketRefundListInput.value?.let { ScenicSpotRepository.getRefundList(it[0] as String, it[1] as Int) }
    }
}
