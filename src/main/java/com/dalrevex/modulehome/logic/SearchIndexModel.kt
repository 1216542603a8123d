/*
 * Drives two loads through switchMap: refresh fetches the search index into channels, and
 * setSortIndexes fetches a novel page for three sort indexes into sortResults.
 */
package com.dalrevex.modulehome.logic

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulenovel.logic.repository.NovelSortRepository
import com.dalrevex.union_basic.network.ApiResponse
import app.model.NovelItemBean
import app.search.SearchIndexBean

class SearchIndexModel : ViewModel() {

    private val _refresh = MutableLiveData<Long>()
    val channels: LiveData<Result<ApiResponse<SearchIndexBean>>> = Transformations.switchMap(_refresh) {
        _refresh.value?.let { HomeRepository.searchIndex() }
    }
    
    private val _index = MutableLiveData<List<Int>>()
    /**
     * The list always holds three items from setSortIndexes, so it[0..2] are in range; for
     * example, setSortIndexes(2, 0, 5) calls getNovelsPage(2, 0, 5).
     */
    val sortResults: LiveData<Result<ApiResponse<PageListBean<NovelItemBean>>>> = Transformations.switchMap(_index) { list ->  _index.value?.let { NovelSortRepository.getNovelsPage(it[0], it[1], it[2])} }

    fun setSortIndexes(firstIndex: Int, secondIndex: Int, thirdIndex: Int) {
        _index.value = listOf(firstIndex, secondIndex, thirdIndex)
    }

    fun refresh() {
        // Only the change matters here, since the timestamp itself is never read.
        _refresh.value = System.currentTimeMillis()
    }
}
