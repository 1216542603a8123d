/*
 * Sends feedback and report requests and loads the report reason list through UserRepository, each
 * via a parameter LiveData switch-mapped to a repository call. The setters pack their arguments
 * into positional lists, and the query functions unpack those lists by index. Setter and query
 * must therefore agree on the order, or the casts throw.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.bean.MsgSuggestBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulemy.logic.repository.UserRepository
import com.dalrevex.union_basic.network.ApiResponse

class SuggestionModel : ViewModel() {

    private val _suggestionParams = MutableLiveData<List<Any?>>()

    val suggestionResult = Transformations.switchMap(_suggestionParams) {
        querySuggestion(it)
    }

    /**
     * For example, setSuggestionParams(2) stores [2, null, null] and calls addFeedback(2, null,
     * null); the nullable casts accept those nulls.
     */
    private fun querySuggestion(it: List<Any?>?): LiveData<Result<ApiResponse<MsgSuggestBean>>>? {
        return _suggestionParams.value?.let { params ->
            UserRepository.addFeedback(
                params[0] as Int,
                params[1] as String?,
                params[2] as String?
            )
        }
    }

    fun setSuggestionParams(index: Int, data: String? = null, date: String? = null) {
        _suggestionParams.value = listOf(index, data, date)
    }

    private val _submitParams = MutableLiveData<List<Any?>>()

    val submitResult = Transformations.switchMap(_submitParams) {
        submitSuggestion(it)
    }

    /**
     * Indices 0 to 4 are cast to non-null types and 5 and 6 to nullable ones, so only image and
     * hasReward may be null.
     */
    private fun submitSuggestion(it: List<Any?>?): LiveData<Result<ApiResponse<MsgSuggestBean>>>? {
        return _submitParams.value?.let { mParams ->
            UserRepository.reportObject(
                mParams[0] as String,
                mParams[1] as Int,
                mParams[2] as String,
                mParams[3] as String,
                mParams[4] as String,
                mParams[5] as String?,
                mParams[6] as Int?
            )
        }
    }

    /**
     * The argument order here fixes the list positions that submitSuggestion reads. The defaults
     * leave the last two entries null.
     */
    fun setSubmitParams(
        objType: String,
        id: Int,
        objContent: String,
        content: String,
        reason: String,
        image: String? = null,
        hasReward: Int? = null
    ) {
        _submitParams.value = listOf(objType,id,objContent,content,reason,image,hasReward)
    }

    /**
     * This trigger feeds suggestionListResult, not submitResult. Its timestamp is only a change
     * signal that makes listReportReason run again.
     */
    private val _submitTrigger = MutableLiveData<Long>()

    val suggestionListResult = Transformations.switchMap(_submitTrigger) {
        querySuggestionList(it)
    }

    private fun querySuggestionList(it: Long?): LiveData<Result<ApiResponse<PageListBean<String>>>>? {
        return _submitTrigger.value?.let {
            UserRepository.listReportReason()
        }
    }

    fun triggerSuggestionList() {
        _submitTrigger.value = System.currentTimeMillis()
    }

}
