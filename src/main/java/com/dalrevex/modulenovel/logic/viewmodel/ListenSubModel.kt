/*
 * Holds four independent request pipelines over ListenRepository, each with its own
 * MutableLiveData input and Transformations.switchMap. A type id loads a paged list from
 * getListenBanners, and a sort id loads one from getListenHistoryDetail. A keyword goes to
 * collectListen, and an id string goes to updateListenStatus. Callers push input through a set
 * method and observe the matching get result, which follows only the latest input.
 */
package com.dalrevex.modulenovel.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.model.ListenBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulenovel.logic.repository.ListenRepository
import com.dalrevex.union_basic.network.ApiResponse

class ListenSubModel : ViewModel() {
    private val subTypeId = MutableLiveData<Int>()
    private val subListResult = Transformations.switchMap(subTypeId) {
        loadSubList()
    }

    private fun loadSubList(): LiveData<Result<ApiResponse<PageListBean<ListenBean>>>>? =
        subTypeId.value?.let { ListenRepository.getListenBanners(it) }


    private val subSortId = MutableLiveData<Int>()
    private val subSortResult = Transformations.switchMap(subSortId) { loadSubSortList() }

    private fun loadSubSortList(): LiveData<Result<ApiResponse<PageListBean<ListenBean>>>>? =
        subSortId.value?.let { ListenRepository.getListenHistoryDetail(it) }

    private val searchKeyword = MutableLiveData<String>()
    private val searchResult = Transformations.switchMap(searchKeyword) { searchListen() }
    /**
     * The keyword is passed with a fixed second argument of 0 on every call.
     */
    private fun searchListen(): LiveData<Result<ApiResponse<String>>>? =
        searchKeyword.value?.let { ListenRepository.collectListen(it, 0) }

    private val subListenIds = MutableLiveData<String>()
    private val subListenIdsResult = Transformations.switchMap(subListenIds) {
        loadSubListenIds()
    }

    /**
     * The whole id string is passed as one value, together with a fixed 0.
     */
    private fun loadSubListenIds(): LiveData<Result<ApiResponse<String>>>? =
        subListenIds.value?.let { ListenRepository.updateListenStatus(it, 0) }

    fun getSubSortResult() = subSortResult

    fun getSubListResult() = subListResult

    fun getSubListenIdsResult() = subListenIdsResult

    fun getSearchResult() = searchResult

    fun setSubListenIds(listenIds: String) {
        this.subListenIds.value = listenIds
    }

    /**
     * Whatever the parameter is called, the value becomes the searchKeyword input and drives
     * searchListen.
     */
    fun setSearchKeyword(listenIds: String) {
        this.searchKeyword.value = listenIds
    }

    fun setSubSortId(id: Int) {
        this.subSortId.value = id
    }

    fun setSubTypeId(id: Int) {
        this.subTypeId.value = id
    }
}
