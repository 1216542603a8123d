/*
 * Loads the message page and the notice list, and sends the mark-all-read call, each on demand.
 * Each of the three has its own Long trigger, a result built with switchMap, a loader that calls
 * one UserRepository method, and a setter that stores the current time. The three triggers are
 * independent of each other and can fire in any order.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalrevex.modulemy.logic.viewmodel.switchMap
import com.dalrevex.modulemy.logic.repository.UserRepository

class MessagePageModel : ViewModel() {
    // each new timestamp triggers a fresh request
    private val mainTrigger = MutableLiveData<Long>()
    private val listTrigger = MutableLiveData<Long>()
    private val countTrigger = MutableLiveData<Long>()
    val mainResult = mainTrigger.switchMap {
        loadMain(it)
    }

    /**
     * Returns null until setMainTrigger has run; the timestamp itself is not passed on.
     */
    private fun loadMain(it: Long) =
        if (mainTrigger.value != null)
            UserRepository.getUserMsgPage()
        else null

    val listResult = listTrigger.switchMap {
        loadList(it)
    }

    private fun loadList(it: Long) =
        if (listTrigger.value != null)
            UserRepository.myMessageNotice()
        else null


    val countResult = countTrigger.switchMap {
        loadCount(it)
    }

    /**
     * Each setCountTrigger call issues a UserRepository.setAllRead request.
     */
    private fun loadCount(it: Long) =
        if (countTrigger.value != null)
            UserRepository.setAllRead()
        else null

    fun setListTrigger() {
        listTrigger.value = System.currentTimeMillis()
    }

    fun setCountTrigger() {
        countTrigger.value = System.currentTimeMillis()
    }

    fun setMainTrigger() {
        mainTrigger.value = System.currentTimeMillis()
    }
}
