/*
 * Loads one page of products for an ad slot or for the collected list; requestAdList packs the
 * slot and the page into a two-element trigger list, which listResult unpacks by position.
 */
package com.dalrevex.modulemall.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalrevex.modulemall.logic.MallRepository

class MallListViewModel : ViewModel() {
    private val listTrigger = MutableLiveData<List<Any>?>()
    val listResult = listTrigger.switchMap {
        if (listTrigger.value != null) {
            // "collected" as the first element requests the collected products instead of an ad slot
            if (listTrigger.value!![0] == "collected")
                // Index 1 is always the Int page written by requestAdList, so the cast holds; for
                // example ("collected", 2) loads page 2 of the collected products.
                MallRepository.getCollectedProducts(page = listTrigger.value!![1] as Int)
            else
                MallRepository.getAdProducts(adSn = listTrigger.value!![0] as String, page = listTrigger.value!![1] as Int)
        } else null
    }

    fun requestAdList(adSn: String, page: Int) {
        listTrigger.value = listOf(adSn, page)
    }
}
