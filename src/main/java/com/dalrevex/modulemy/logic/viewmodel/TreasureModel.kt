/*
 * Serves three RewardsRepository requests: a paged treasure list, one box's detail, and opening a
 * box. Each is keyed by values set on its own MutableLiveData and switch-mapped to a repository
 * call, so only the latest input's request feeds each result. The open-box result is private and
 * is reached through getTreasureItemResult.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.bean.OpenTreasureBean
import app.bean.TreasureBean
import app.bean.TreasureListBean
import com.dalrevex.modulemy.logic.repository.RewardsRepository
import com.dalrevex.union_basic.network.ApiResponse

class TreasureModel : ViewModel() {

    private val _treasureParams = MutableLiveData<List<Int?>>()
    val treasureListResult = Transformations.switchMap(_treasureParams) {
        queryTreasureList(it)
    }

    /**
     * Entries are nullable Int, and a null page or limit is replaced with 0 before treasureList is
     * called; setTreasureParams itself only stores non-null values.
     */
    private fun queryTreasureList(it: List<Int?>?): LiveData<Result<ApiResponse<TreasureListBean>>>? {
        return _treasureParams.value?.let {
            RewardsRepository.treasureList(it[0] ?: 0, it[1] ?: 0)
        }
    }

    fun setTreasureParams(page: Int, limit: Int) {
        _treasureParams.value = listOf(page, limit)
    }

    private val _treasureDetailTrigger = MutableLiveData<Int>()
    val treasureDetailResult = Transformations.switchMap(_treasureDetailTrigger) {
        queryTreasureDetail(it)
    }

    /**
     * Passes the reward id to boxDetail. Setting a new id stops the previous detail request from
     * feeding treasureDetailResult.
     */
    private fun queryTreasureDetail(it: Int?): LiveData<Result<ApiResponse<TreasureBean>>>? {
        return _treasureDetailTrigger.value?.let {
            RewardsRepository.boxDetail(it)
        }
    }

    fun setTreasureDetailTrigger(rewardId: Int) {
        _treasureDetailTrigger.value = rewardId
    }

    private val _treasureItemTrigger = MutableLiveData<Int>()
    private val treasureItemResult = Transformations.switchMap(_treasureItemTrigger) {
        queryTreasureItem(it)
    }

    fun getTreasureItemResult() = treasureItemResult

    /**
     * Each triggerTreasureItem call, even with the same rewardId, sets the value again. While the
     * result is observed, that issues a new openBox request.
     */
    private fun queryTreasureItem(it: Int?): LiveData<Result<ApiResponse<OpenTreasureBean>>>? {
        return _treasureItemTrigger.value?.let {
            RewardsRepository.openBox(it)
        }
    }

    fun triggerTreasureItem(rewardId: Int) {
        _treasureItemTrigger.value = rewardId
    }

}
