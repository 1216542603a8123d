/*
 * Pages through activities: setEventsPage stores a page number, and eventsResult passes it through
 * switchMap to MessageRepository.activityList.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalrevex.modulemy.logic.viewmodel.switchMap
import com.dalrevex.modulemy.logic.repository.MessageRepository

class NewEventsModel : ViewModel() {
    private val eventsPage=MutableLiveData<Int>()
    val eventsResult=eventsPage.switchMap {
        loadEvents(it)
    }

    /**
     * The let's it is the stored page, so setEventsPage(3) requests page 3; if no page is set, the
     * result is null.
     */
    private fun loadEvents(it: Int) =
        eventsPage.value?.let {
            MessageRepository.activityList(it)
        }
    fun setEventsPage(page: Int){
        eventsPage.value=page
    }
}
