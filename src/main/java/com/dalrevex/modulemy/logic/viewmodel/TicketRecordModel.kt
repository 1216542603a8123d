/*
 * Fetches a paged list of ticket log records from one of four UserRepository endpoints, chosen by
 * a type number set with setTicketParams. The type, a string and a number travel together in one
 * list that queryTickets unpacks by index. The result LiveData is private and is handed out
 * through getTicketResult.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.bean.TicketBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulemy.logic.repository.UserRepository
import com.dalrevex.union_basic.network.ApiResponse

class TicketRecordModel : ViewModel() {

    private val _ticketParams = MutableLiveData<List<Any>>()

    private val ticketResult = Transformations.switchMap(_ticketParams) {
        queryTickets(it)
    }

    /**
     * Index 0 picks the call: 1 (recommend), 2 (urge) and 3 (selection) map to submitDataAlt, postData and submitFeedback; any
     * other value falls to uploadData.
     */
    private fun queryTickets(it: List<Any>?): LiveData<Result<ApiResponse<PageListBean<TicketBean>>>>? {
        // The first parameter selects which record list is requested
        return _ticketParams.value?.let { mParams ->
            if (mParams[0] == 1)
                // mParams[0] is compared with equals, so a boxed Int 1 selects
                // userRecTicketLogList. Indices 1 and 2 are cast to String and Int.
                UserRepository.userRecTicketLogList(
                    mParams[1] as String,
                    mParams[2] as Int
                ) else if (mParams[0] == 2)
                // Type 2: setTicketParams(2, s, 1) calls userUrgeTicketLogList(s, 1).
                UserRepository.userUrgeTicketLogList(
                    mParams[1] as String,
                    mParams[2] as Int
                ) else if (mParams[0] == 3)
                // Type 3 selects userSelectionTicketLogList. Every other type, including 0 or 4,
                // falls through to userMonthTicketLogList.
                UserRepository.userSelectionTicketLogList(
                    mParams[1] as String,
                    mParams[2] as Int
                ) else
                UserRepository.userMonthTicketLogList(mParams[1] as String, mParams[2] as Int)
        }
    }

    /**
     * The list order, type then data then number, must match the indexes queryTickets reads.
     */
    fun setTicketParams(ticketType: Int, data: String, i: Int) {
        _ticketParams.value = listOf(ticketType, data, i)
    }

    fun getTicketResult() = ticketResult

}
