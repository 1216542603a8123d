/*
 * Loads one page of notices: each setQueryParams call packs page and type into a list, and the
 * switchMap points messageResult at a new repository query.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.modulemy.logic.repository.MessageRepository

class NoticeMessageListModel : ViewModel() {
    private val queryParams = MutableLiveData<List<Int>?>()
    val messageResult = Transformations.switchMap(queryParams) {
        queryParams.value?.run {
            // A type of 1 reads likes, and any other type reads replies, including the default 0,
            // so setQueryParams(3) fetches reply page 3.
            if (this[1] == 1) {
                MessageRepository.instance.myGetNoticeLike(this[0])
            } else {
                MessageRepository.instance.myGetNoticeReply(this[0])
            }
        }
    }

    fun setQueryParams(page: Int = 1, type: Int = 0) {
        queryParams.value = listOf(page, type)
    }

}
