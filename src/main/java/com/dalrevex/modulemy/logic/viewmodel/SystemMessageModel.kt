/*
 * Loads a page of system messages from MessageRepository.myGetSystemMsg, driven by page and limit
 * values set through setMessageParams, and exposes the result as messageResult.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.bean.SystemMessageItemBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulemy.logic.repository.MessageRepository
import com.dalrevex.union_basic.network.ApiResponse

class SystemMessageModel : ViewModel() {

    private val _messageParams = MutableLiveData<List<Int>>()

    val messageResult = Transformations.switchMap(_messageParams) {
        queryMessages(it)
    }

    /**
     * Index 0 is the page and index 1 the limit, so setMessageParams(1, 20) yields
     * myGetSystemMsg(1, 20). Each new pair replaces the previous page request as the source of
     * messageResult.
     */
    private fun queryMessages(it: List<Int>?): LiveData<Result<ApiResponse<PageListBean<SystemMessageItemBean>>>>? {
        return _messageParams.value?.let {
            MessageRepository.myGetSystemMsg(it[0], it[1])
        }
    }

    fun setMessageParams(page: Int, limit: Int) {
        _messageParams.value = listOf(page, limit)
    }

}
