/*
 * Exposes forum categories, fetched again from ForumRepository each time refresh() sets a new
 * timestamp.
 */
package com.dalrevex.moduleforum.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalrevex.moduleforum.logic.ForumRepository

class ForumTagListModel : ViewModel() {

    // The timestamp only serves to trigger a reload
    private val refreshTime = MutableLiveData<Long>()
    /**
     * getCategories takes no arguments; the timestamp only starts the fetch.
     */
    val tags =
        refreshTime.switchMap { time -> time.takeIf { refreshTime.value != null }?.let { ForumRepository.getCategories() } }

    fun refresh() {
        refreshTime.value = System.currentTimeMillis()
    }
}
