/*
 * Backs the scenic spot screens with one private trigger and one result LiveData per request, from
 * the spot page and ticket lists to traveler edits and order creation. Each setter or refresh
 * method writes its trigger, and the paired switchMap calls ScenicSpotRepository with the stored
 * value, so a result loads only after its setter has run. The triggers are independent and may
 * fire in any order; setters use setValue, so they belong on the main thread.
 */
package com.dalrevex.modulemall.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalrevex.modulemall.logic.ScenicSpotRepository

class MallScenicSpotViewModel : ViewModel() {

    private val spotIdTrigger = MutableLiveData<Int?>()

    val spotResult =
        spotIdTrigger.switchMap {
            // For example, setSpotId(7) makes spotResult load the page for spot 7, and a later id
            // replaces that source.
            if (spotIdTrigger.value != null) ScenicSpotRepository.getScenicSpotPage(
                spotIdTrigger.value!!
            ) else null
        }

    fun setSpotId(spotId: Int) {
        spotIdTrigger.value = spotId
    }

    private val categoryTrigger = MutableLiveData<Int?>()

    val categoryResult =
        categoryTrigger.switchMap {
            if (categoryTrigger.value != null) ScenicSpotRepository.getTicketList(
                categoryTrigger.value!!
            ) else null
        }

    fun setCategory(categoryId: Int) {
        categoryTrigger.value = categoryId
    }

    private val typeTrigger = MutableLiveData<Int?>()

    val typeResult =
        typeTrigger.switchMap {
            if (typeTrigger.value != null) ScenicSpotRepository.getTicketDateList(
                typeTrigger.value!!
            ) else null
        }

    fun setType(type: Int) {
        typeTrigger.value = type
    }

    private val levelTrigger = MutableLiveData<Int?>()

    val levelResult =
        levelTrigger.switchMap {
            if (levelTrigger.value != null) ScenicSpotRepository.getNoticeList(
                levelTrigger.value!!
            ) else null
        }

    fun setLevel(level: Int) {
        levelTrigger.value = level
    }

    private val tripTrigger = MutableLiveData<Int?>()
    val tripResult = tripTrigger.switchMap {
        // The stored value is never read; refreshTrips only needs a non-null value to reload the
        // ID type list.
        if (tripTrigger.value != null) ScenicSpotRepository.getIdTypeList() else null
    }

    fun refreshTrips() {
        // Writing 1 again still notifies switchMap, because LiveData does not skip equal values,
        // so every call reloads.
        tripTrigger.value = 1
    }

    private val cityTrigger = MutableLiveData<Int?>()
    val cityResult = cityTrigger.switchMap {
        // Like tripResult, this reloads the traveler list without passing any argument.
        if (cityTrigger.value != null) ScenicSpotRepository.getTravelerList() else null
    }

    fun refreshCities() {
        cityTrigger.value = 1
    }

    private val travelerFormTrigger = MutableLiveData<List<String>?>()
    val travelerResult = travelerFormTrigger.switchMap {
        if (travelerFormTrigger.value != null) {
            // a fifth element carries the traveler id of an existing traveler
            if (travelerFormTrigger.value!!.size == 5) ScenicSpotRepository.updateTraveler(
                travelerFormTrigger.value!![4],
                travelerFormTrigger.value!![0],
                travelerFormTrigger.value!![1],
                travelerFormTrigger.value!![2],
                travelerFormTrigger.value!![3]
            ) else ScenicSpotRepository.addTraveler(
                travelerFormTrigger.value!![0],
                travelerFormTrigger.value!![1],
                travelerFormTrigger.value!![2],
                travelerFormTrigger.value!![3]
            )
        } else null
    }

    fun setTravelerForm(name: String, mobile: String, idType: String, idNumber: String, travelerId: String?=null) {
        // A null travelerId leaves the list at four elements, which selects addTraveler.
        travelerFormTrigger.value =
            if (travelerId != null) listOf(name, mobile, idType, idNumber, travelerId) else listOf(name, mobile, idType, idNumber)
    }

    private val travelerIdTrigger = MutableLiveData<String?>()

    val travelerCheckResult = travelerIdTrigger.switchMap {
        if (travelerIdTrigger.value != null) ScenicSpotRepository.deleteTraveler(travelerIdTrigger.value!!) else null
    }

    fun setTravelerId(travelerId: String) {
        travelerIdTrigger.value = travelerId
    }

    private val orderFormTrigger = MutableLiveData<List<String>?>()

    val orderResult = orderFormTrigger.switchMap {
        // Indices 0 to 6 follow the setOrderForm parameter order, from ticketId to useGold, and
        // are handed to createOrder unchanged.
        if (orderFormTrigger.value != null) ScenicSpotRepository.createOrder(
            orderFormTrigger.value!![0],
            orderFormTrigger.value!![1],
            orderFormTrigger.value!![2],
            orderFormTrigger.value!![3],
            orderFormTrigger.value!![4],
            orderFormTrigger.value!![5],
            orderFormTrigger.value!![6]
        ) else null
    }

    /**
     * Every value, including num and useGold, is passed as a String. The list must keep this order
     * because orderResult reads it by index.
     */
    fun setOrderForm(
        ticketId: String,
        date: String,
        num: String,
        travelerIds: String,
        receiverRealName: String,
        receiverMobile: String,
        useGold: String
    ) {
        orderFormTrigger.value = listOf(
            ticketId, date, num, travelerIds, receiverRealName, receiverMobile, useGold
        )
    }
}
