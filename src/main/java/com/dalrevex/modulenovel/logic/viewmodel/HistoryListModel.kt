/*
 * Loads, queries and clears history entries, choosing ListenRepository or NovelRepository from an
 * audio flag carried in each trigger. Each setter packs its arguments into a positional list or a
 * Boolean, which a switchMap unpacks into one repository call. The matching result LiveData emits
 * that call's output.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.Transformations
import app.model.HistoryBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulenovel.logic.repository.ListenRepository
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.union_basic.network.ApiResponse

class HistoryListModel : ViewModel() {
    // 触发历史记录加载
    private val params = MutableLiveData<List<Any>>()

    val historyResult: LiveData<Result<ApiResponse<PageListBean<HistoryBean>>>> = Transformations.switchMap(params) {
        params.value?.let {
            // Comparing the boxed flag with true sends false to the NovelRepository branch, so
            // setParams(7, false) calls getHistoryList(7).
            if (it[1] == true) {
                ListenRepository.getListenDetail(it[0] as Int)
            } else {
                NovelRepository.getHistoryList(it[0] as Int)
            }
        }
    }

    // 触发单条历史记录查询
    private val queryParams = MutableLiveData<List<Any>>()

    val queryResult: LiveData<Result<ApiResponse<Any>>> = Transformations.switchMap(queryParams) {
        queryParams.value?.let {
            if (it[1] == true) {
                ListenRepository.checkListen(it[0] as Int, it[2] as Int)
            } else {
                // Positions match setQuery, so setQuery(7, false, 12) calls deleteHistory(7, 12).
                // The Int? cast fits the nullable first argument that the clear-all branch below
                // passes as null.
                NovelRepository.deleteHistory(it[0] as Int?,it[2] as Int)
            }
        }
    }

    // 触发清空全部记录
    private val showAll = MutableLiveData<Boolean>()

    val flagResult: LiveData<Result<ApiResponse<Any>>> = Transformations.switchMap(showAll) {
        showAll.value?.let {
            if (it) {
                ListenRepository.clearListenCache()
            } else {
                // The non-audio case passes a null id and 0 instead of a specific entry.
                NovelRepository.deleteHistory(null, 0)
            }
        }
    }

    fun setParams(id: Int, isAudio: Boolean) {
        params.value = listOf(id, isAudio)
    }

    fun setQuery(id: Int, isAudio: Boolean, sumScan: Int) {
        queryParams.value = listOf(id, isAudio, sumScan)
    }

    fun setShowAll(flag: Boolean) {
        this.showAll.value = flag
    }
}
