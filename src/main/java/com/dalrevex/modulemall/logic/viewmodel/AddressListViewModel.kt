/*
 * Exposes the address-book calls of MallRepository to the UI as four LiveData streams: loading the
 * address list, deleting an address, adding one and updating one. Each public method only writes a
 * private MutableLiveData trigger. Transformations.switchMap on that trigger calls the repository
 * and forwards the LiveData it returns, so results arrive through the matching exposed LiveData
 * rather than as return values. The writes use .value, so every public method must be called on
 * the main thread. A trigger holding null makes its switchMap return null, which drops the
 * previous source and emits nothing.
 */
package com.dalrevex.modulemall.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulemall.bean.AddressItemBean
import com.dalrevex.modulemall.logic.MallRepository
import com.dalrevex.union_basic.network.ApiResponse

class AddressListViewModel : ViewModel() {

    /**
     * Holds a timestamp whose value is never read. Only its being non-null matters, so each
     * reloadAddresses call re-runs getAddressList.
     */
    private val addressListRefreshTrigger = MutableLiveData<Long?>()
    val addressListLiveData: LiveData<Result<ApiResponse<PageListBean<AddressItemBean>>>> =
        Transformations.switchMap(addressListRefreshTrigger) {
            // Reads the trigger rather than the lambda argument. Both are the same value when the
            // change is dispatched on the main thread.
            if (addressListRefreshTrigger.value != null) {
                MallRepository.getAddressList()
            } else null
        }



    /**
     * A non-null Int here goes straight to MallRepository.deleteAddress, so each loadDetail call
     * issues a delete for that id.
     */
    private val refundDetailRequestTrigger = MutableLiveData<Int?>()
    val refundDetailLiveData: LiveData<Result<ApiResponse<Any>>> =
        Transformations.switchMap(refundDetailRequestTrigger) {
            if (refundDetailRequestTrigger.value != null) {
                MallRepository.deleteAddress(refundDetailRequestTrigger.value!!)
            } else null
        }



    /**
     * Holds the ten saveAddress arguments by position, with isDefault at index 9 cast to Int. Any
     * other order or a shorter list fails at the casts or the indexing.
     */
    private val addAddressRequestTrigger = MutableLiveData<List<Any>?>()
    val addAddressLiveData: LiveData<Result<ApiResponse<Any>>> =
        Transformations.switchMap(addAddressRequestTrigger) {
            if (addAddressRequestTrigger.value != null) {
                val params = addAddressRequestTrigger.value!!
                MallRepository.addAddress(
                    params[0] as String, /*收货人*/
                    params[1] as String, /*手机号*/
                    params[2] as String, /*省*/
                    params[3] as String, /*市*/
                    params[4] as String, /*区县*/
                    params[5] as String, /*省代码*/
                    params[6] as String, /*市代码*/
                    params[7] as String, /*区县代码*/
                    params[8] as String, /*详细地址*/
                    params[9] as Int
                )
            } else null
        }




    /**
     * Uses the same scheme as the add trigger but with eleven entries and the Int id first, so
     * every field shifts by one: the detailed address is at index 9 and isDefault at index 10.
     */
    private val updateAddressRequestTrigger = MutableLiveData<List<Any>?>()
    val updateAddressLiveData: LiveData<Result<ApiResponse<Any>>> =
        Transformations.switchMap(updateAddressRequestTrigger) {
            if (updateAddressRequestTrigger.value != null) {
                val params = updateAddressRequestTrigger.value!!
                MallRepository.updateAddress(
                    params[0] as Int,/*ID*/
                    params[1] as String,/*收货人*/
                    params[2] as String, /*手机号*/
                    params[3] as String, /*省*/
                    params[4] as String,/*市*/
                    params[5] as String,/*区县*/
                    params[6] as String, /*省代码*/
                    params[7] as String, /*市代码*/
                    params[8] as String, /*区县代码*/
                    params[9] as String, /*详细地址*/
                    params[10] as Int
                )
            } else null
        }



    fun reloadAddresses() {
        addressListRefreshTrigger.value = System.currentTimeMillis()
    }
    fun loadDetail(orderID: Int) {
        refundDetailRequestTrigger.value = orderID
    }

    fun updateAddress(
        id: Int,
        receiverRealname: String,
        receiverMobile: String,
        province: String,
        city: String,
        county: String,
        provinceCode: String,
        cityCode: String,
        countyCode: String,
        address: String,
        isDefault: Int
    ) {
        updateAddressRequestTrigger.value = listOf(
            id,
            receiverRealname,
            receiverMobile,
            province,
            city,
            county,
            provinceCode,
            cityCode,
            countyCode,
            address,
            isDefault
        )
    }

    fun saveAddress(
        receiverRealname: String,
        receiverMobile: String,
        province: String,
        city: String,
        county: String,
        provinceCode: String,
        cityCode: String,
        countyCode: String,
        address: String,
        isDefault: Int) {


        addAddressRequestTrigger.value = listOf(
            receiverRealname,
            receiverMobile,
            province,
            city,
            county,
            provinceCode,
            cityCode,
            countyCode,
            address,
            isDefault
        )
    }



}
