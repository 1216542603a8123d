/*
 * Drives two MessageRepository requests through switchMap. setFeedbackArgs feeds the feedback
 * list, and submitFeedback feeds addUserFeedback, each by packing its arguments into a list.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalrevex.modulemy.logic.viewmodel.switchMap
import com.dalrevex.modulemy.logic.repository.MessageRepository

class FeedbackListModel:ViewModel() {
    /**
     * Element 0 stays null when reportId is left at its default and is passed on as is. Element 1
     * always comes from the non-null pageSize, so casting it back to Int cannot fail.
     */
    private val feedbackArgs = MutableLiveData<List<Int?>>()
    val feedbackListResult = feedbackArgs.switchMap {
        if (it == null)null
        else {
            MessageRepository.instance.userFeedbackList(it[0], it[1] as Int)
        }
    }
    // reportId, remark, img, reportType
    private val submitArgs = MutableLiveData<List<Any>>()
    val submitResult = submitArgs.switchMap {
        if (it == null)null
        else {
            // These casts rely on submitFeedback building the list in the same order. Reordering
            // either side throws ClassCastException.
            MessageRepository.instance.addUserFeedback(it[0] as Int,it[1] as String,it[2] as String,it[3] as Int)
        }
    }


    fun setFeedbackArgs(reportId: Int? = null, pageSize: Int) {
        this.feedbackArgs.value = listOf(reportId, pageSize)
    }

    fun submitFeedback(reportId: Int, remark: String,img:String,reportType:Int) {
        this.submitArgs.value = listOf(reportId, remark,img,reportType)
    }
}
