/*
 * Runs three separate request pipelines over ListenRepository: a group episode list, a group
 * status lookup by id, and a listen summary by id string. Each pipeline turns a MutableLiveData
 * input into a repository LiveData with Transformations.switchMap. Callers set an input through
 * its setter and observe the matching get result. Each new input replaces the previous source, so
 * observers see only the latest request's result.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.model.ListenShelfBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulenovel.logic.repository.ListenRepository
import com.dalrevex.union_basic.network.ApiResponse

class ListenGroupModel : ViewModel() {
    private val listenGroupParams = MutableLiveData<List<Int>>()
    /**
     * The mapping ignores its lambda argument and reads the current value back through
     * loadListenGroupList.
     */
    private val listenGroupResult = Transformations.switchMap(listenGroupParams) {
        loadListenGroupList()
    }

    /**
     * The list is positional in the order setParams builds it: index 0 is the group id and index 1
     * the sort order. For example, setParams(3, 1) stores [3, 1], giving groupId = 3 and sortOrder
     * = 1.
     */
    private fun loadListenGroupList(): LiveData<Result<ApiResponse<PageListBean<ListenShelfBean>>>>? =
        listenGroupParams.value?.let {
            // The sort field is left at the repository's default
            ListenRepository.getListenEpisodeList(
                sortOrder = it[1],
                groupId = it[0]
            )
        }

    private val groupId = MutableLiveData<Int>()
    private val groupIdResult = Transformations.switchMap(groupId) {
        loadGroupDetail()
    }

    /**
     * Returns null until an id has been set, and switchMap then has no source to observe.
     */
    private fun loadGroupDetail(): LiveData<Result<ApiResponse<String>>>? {
        return groupId.value?.let { ListenRepository.getListenStatus(it) }
    }

    fun setGroupId(groupId: Int) {
        this.groupId.value = groupId
    }

    fun getGroupIdResult() = groupIdResult

    private val listenIdQuery = MutableLiveData<String>()
    private val listenIdResult = Transformations.switchMap(listenIdQuery) {
        loadListenById()
    }

    private fun loadListenById(): LiveData<Result<ApiResponse<String>>>? {
        return listenIdQuery.value?.let { ListenRepository.getListenSummary(it) }
    }

    fun setListenId(listenId: String) {
        this.listenIdQuery.value = listenId
    }

    fun getListenIdResult() = listenIdResult

    fun getListenGroupResult() = listenGroupResult
    fun setParams(groupId: Int, sortOrder: Int) {
        listenGroupParams.value = listOf(groupId, sortOrder)
    }
}
