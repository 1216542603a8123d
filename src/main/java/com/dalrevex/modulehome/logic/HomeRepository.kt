/*
 * Gathers the home-screen network calls over one HomeApi service from NetRetrofitClient, and wraps
 * each call with the inherited fetch into a LiveData of Result.
 */
package com.dalrevex.modulehome.logic

import androidx.lifecycle.LiveData
import com.dalrevex.modulecommon.base.NetRetrofitClient
import com.dalrevex.modulecommon.bean.AdBean
import com.dalrevex.union_basic.network.ApiResponse
import com.dalrevex.union_basic.network.BaseRepository
import app.search.AdData
import app.search.SearchIndexBean

object HomeRepository : BaseRepository() {
    /**
     * Built on the first call to any method below and reused after that.
     */
    private val homeService by lazy { NetRetrofitClient.createService(HomeApi::class.java) }

    /**
     * Each call returns a new LiveData from fetch, and the ViewModels switch to it on every
     * trigger.
     */
    fun getAdPlatformType(position: String): LiveData<Result<ApiResponse<AdData>>> = fetch {
        homeService.getAdPlatformType(position).apiResponseAsLiveData()
    }

    fun getOpenScreenAd(): LiveData<Result<ApiResponse<AdBean>>> = fetch {
        homeService.getOpenScreenAd().apiResponseAsLiveData()
    }

    fun searchIndex(): LiveData<Result<ApiResponse<SearchIndexBean>>> = fetch {
        homeService.searchIndex().apiResponseAsLiveData()
    }
}
