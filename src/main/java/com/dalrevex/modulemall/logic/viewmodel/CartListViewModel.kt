/*
 * Backs a cart screen with three repository calls: fetching the cart list, changing an item's
 * quantity and deleting items. Each public method sets a private trigger that switchMap turns into
 * the matching MallRepository LiveData. Callers observe cartListLiveData, cartLiveData and
 * cartDetailLiveData for results.
 */
package com.dalrevex.modulemall.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.refund.CartItemBean
import com.dalrevex.modulemall.logic.MallRepository
import com.dalrevex.union_basic.network.ApiResponse

class CartListViewModel : ViewModel() {


    private val cartListRefreshTrigger = MutableLiveData<Long?>()
    val cartListLiveData: LiveData<Result<ApiResponse<List<CartItemBean>>>> =
        Transformations.switchMap(cartListRefreshTrigger) {
            if (cartListRefreshTrigger.value != null) {
                MallRepository.getCartList()
            } else null
        }


    /**
     * Holds cartId, id and a Pair by position. The Pair cast is unchecked because generics are
     * erased, so only its being a Pair is verified at this point.
     */
    private val cartRequestTrigger = MutableLiveData<List<Any>?>()
    val cartLiveData: LiveData<Result<ApiResponse<Any>>> =
        Transformations.switchMap(cartRequestTrigger) {
            if (cartRequestTrigger.value != null) {
                val cartData = cartRequestTrigger.value!!

                MallRepository.updateCartQuantity(
                    cartData[0] as String,
                    cartData[1] as Int,
                    cartData[2] as Pair<Int, Int>,

                )
            } else {
                null
            }

        }

    private val cartDetailRequestTrigger = MutableLiveData<String?>()
    val cartDetailLiveData: LiveData<Result<ApiResponse<Any>>> =
        Transformations.switchMap(cartDetailRequestTrigger) {
            if (cartDetailRequestTrigger.value != null) {
                MallRepository.deleteCartItems(cartDetailRequestTrigger.value!!)
            } else null
        }

    /**
     * Its argument goes to deleteCartItems, so calling it removes the given cart ids.
     */
    fun loadCartItems(cartIds: String) {
        cartDetailRequestTrigger.value = cartIds
    }

    fun reloadCart() {
        cartListRefreshTrigger.value = System.currentTimeMillis()
    }

    fun updateCartItem(cartId: String, id: Int, callBack: Pair<Int, Int>) {
        cartRequestTrigger.value = listOf(cartId, id, callBack)
    }


}
