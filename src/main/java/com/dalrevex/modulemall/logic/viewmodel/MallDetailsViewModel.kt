/*
 * Loads product details and sends a second per-product request to MallRepository.collectProduct.
 * Each request goes through a trigger that switchMap maps to a repository LiveData.
 * loadGoodsDetail and requestGoodsExtra only set those triggers, on the main thread, and results
 * come through goodsDetailLiveData and otherLiveData.
 */
package com.dalrevex.modulemall.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.refund.ProductDetailsBean
import com.dalrevex.modulemall.logic.MallRepository
import com.dalrevex.union_basic.network.ApiResponse

class MallDetailsViewModel : ViewModel() {


    /**
     * A non-null merchandise id here starts getProductDetail. Setting the same id again still
     * re-runs it, since LiveData setValue dispatches regardless of equality.
     */
    private val goodsDetailRefreshTrigger = MutableLiveData<Int?>()
    val goodsDetailLiveData: LiveData<Result<ApiResponse<ProductDetailsBean>>> =
        Transformations.switchMap(goodsDetailRefreshTrigger) {
            if (goodsDetailRefreshTrigger.value != null) {
                MallRepository.getProductDetail(goodsDetailRefreshTrigger.value!!)

            } else {
                null
            }
        }

    /**
     * Holds merchandiseId, then type. Both are passed by position to collectProduct.
     */
    private val otherRequestTrigger = MutableLiveData<List<Int>?>()
    val otherLiveData: LiveData<Result<ApiResponse<Any>>> =
        Transformations.switchMap(otherRequestTrigger) {
            if (otherRequestTrigger.value != null) {
                val selectMallData = otherRequestTrigger.value!!
                MallRepository.collectProduct(
                    selectMallData[0], selectMallData[1]
                )
            } else null
        }



    fun requestGoodsExtra(merchandiseId: Int, type: Int) {
        otherRequestTrigger.value = listOf(merchandiseId, type)
    }


    fun loadGoodsDetail(merchandiseId: Int) {
        goodsDetailRefreshTrigger.value = merchandiseId
    }
}
