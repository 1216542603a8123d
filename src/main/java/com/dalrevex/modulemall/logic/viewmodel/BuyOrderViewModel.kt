/*
 * Drives a purchase flow: it reloads the address list, looks up region data for a province string,
 * runs MallRepository.checkout and submits an order through MallRepository.createOrder. Every
 * public method writes a private trigger, and switchMap turns each non-null trigger value into the
 * repository's LiveData, which the matching exposed LiveData forwards. Calls with several
 * arguments pack them into a List<Any> that is read back by index and cast, so the list order in
 * each method has to mirror the casts in its switchMap. Triggers must be set on the main thread.
 */
package com.dalrevex.modulemall.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.refund.OrderItem
import app.refund.ProductPriceBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulemall.bean.AddressItemBean
import com.dalrevex.modulemall.logic.MallRepository
import com.dalrevex.union_basic.network.ApiResponse

class BuyOrderViewModel : ViewModel() {


    /**
     * Timestamp trigger where only being non-null matters, so each reloadBuyAddresses call
     * refetches.
     */
    private val addressListRefreshTrigger = MutableLiveData<Long?>()
    val addressListLiveData: LiveData<Result<ApiResponse<PageListBean<AddressItemBean>>>> =
        Transformations.switchMap(addressListRefreshTrigger) {
            if (addressListRefreshTrigger.value != null) {
                MallRepository.getAddressList()
            } else null
        }


    /**
     * A non-null province string triggers getRegionList. The result is typed as ProductPriceBean.
     */
    private val regionListListRequestTrigger = MutableLiveData<String?>()
    val regionListLiveData: LiveData<Result<ApiResponse<ProductPriceBean>>> =
        Transformations.switchMap(regionListListRequestTrigger) {
            if (regionListListRequestTrigger.value != null) {
                MallRepository.getRegionList(regionListListRequestTrigger.value!!)
            } else null
        }





    /**
     * Filled by createOrder, whose four arguments end up in MallRepository.checkout rather than
     * createOrder. Indexes 0 and 2 must be Strings, and 1 and 3 must be Ints.
     */
    private val orderDataRequestTrigger = MutableLiveData<List<Any>?>()
    val orderDataLiveData: LiveData<Result<ApiResponse<OrderItem>>> =
        Transformations.switchMap(orderDataRequestTrigger) {
            if (orderDataRequestTrigger.value != null) {
                val params = orderDataRequestTrigger.value!!

                MallRepository.checkout(
                    params[0] as String,
                    params[1] as Int,
                    params[2] as String,
                    params[3] as Int
                )
            } else null
        }

    /**
     * Filled by submitOrder and passed to MallRepository.createOrder. Only index 4, the remark, is
     * a String; the other five entries are cast to Int.
     */
    private val buyOrderRequestTrigger = MutableLiveData<List<Any>?>()
    val buyOrderLiveData: LiveData<Result<ApiResponse<OrderItem>>> =
        Transformations.switchMap(buyOrderRequestTrigger) {
            if (buyOrderRequestTrigger.value != null) {
                val params = buyOrderRequestTrigger.value!!

                MallRepository.createOrder(
                    params[0] as Int,
                    params[1] as Int,
                    params[2] as Int,
                    params[3] as Int,
                    params[4] as String,
                    params[5] as Int
                )
            } else null
        }




    fun reloadBuyAddresses() {
        addressListRefreshTrigger.value = System.currentTimeMillis()
    }

    fun createOrder(
        cartIds: String,
        operationId: Int,
        remark: String,
        operationType: Int
    ) {
        orderDataRequestTrigger.value = listOf(
            cartIds, operationId, remark, operationType
        )
    }

    fun queryProvince(province: String) {
        regionListListRequestTrigger.value = province
    }

    fun submitOrder(
        merchandiseId: Int,
        skuId: Int,
        quantity: Int,
        addressId: Int,
        remark: String,
        cardId: Int
    ) {
        buyOrderRequestTrigger.value = listOf(
            merchandiseId,
            skuId,
            quantity,
            addressId,
            remark,
            cardId
        )
    }


}
