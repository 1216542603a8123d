/*
 * Loads honors for a user or a group: setSelection stores both ids, and honors uses switchMap to
 * re-run resolveHonors on each change and swap in the repository LiveData it returns.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.modulecommon.bean.HonorItemBean
import com.dalrevex.modulemy.logic.repository.UserRepository
import com.dalrevex.union_basic.network.ApiResponse

class UserHonorModel : ViewModel() {

    // Holds [primary, group]; a positive group selects the group list.
    private val selection = MutableLiveData<List<Int>>()

    /**
     * Reads selection.value, which equals list when switchMap calls it; [7, 0] loads
     * getUserMedalList(7), while [7, 4] loads getAuthorMedalList(4) and ignores 7.
     */
    private fun resolveHonors(list: List<Int>?): LiveData<Result<ApiResponse<List<HonorItemBean>>>>? {
        return selection.value?.let { current ->
            if (current[1] > 0) UserRepository.getAuthorMedalList(current[1])
            else UserRepository.getUserMedalList(current[0])
        }
    }

    fun setSelection(primary: Int, group: Int) {
        selection.value = listOf(primary, group)
    }

    val honors: LiveData<Result<ApiResponse<List<HonorItemBean>>>> =
        Transformations.switchMap(selection, ::resolveHonors)

}
