/*
 * Sends a reward request for an id and an amount. Each updateQuery call sets the pair, and while
 * rewards is observed, it switches to a fresh rewardArticle LiveData.
 */
package com.dalrevex.module_column.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.module_column.logic.repository.ColumnRepository
import com.dalrevex.union_basic.network.ApiResponse

class ColumnRewardViewModel : ViewModel() {
    private val rewardQuery = MutableLiveData<List<Any>>()

    val rewards: LiveData<Result<ApiResponse<Any>>> = Transformations.switchMap(rewardQuery) {
        // params[0] is the id and params[1] is the amount, both Int as updateQuery writes them.
        rewardQuery.value?.let { params ->
            ColumnRepository.instance.rewardArticle(params[0] as Int, params[1] as Int)
        }
    }

    fun updateQuery(id: Int, amount: Int) {
        rewardQuery.value = listOf(id, amount)
    }
}
