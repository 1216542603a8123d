/*
 * Runs the product search: submitSearch stores the text and page number, and searchResult casts
 * them back (String at index 0, Int at index 1) and calls MallRepository.searchProducts, fetching
 * again on every submission.
 */
package com.dalrevex.modulemall.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.refund.ProductItem
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulemall.logic.MallRepository
import com.dalrevex.union_basic.network.ApiResponse

/**
 * Note: 搜索列表 viewModel
 */
class SearchListViewModel : ViewModel() {

    //商品搜索
    private val searchInput = MutableLiveData<List<Any>>()

    fun submitSearch(search: String, pageNum: Int) {
        searchInput.value = listOf(search, pageNum)
    }

    val searchResult: LiveData<Result<ApiResponse<PageListBean<ProductItem>>>> = Transformations.switchMap(searchInput){
        searchInput.value?.let { MallRepository.searchProducts(it[0] as String, it[1] as Int) }
    }
}
