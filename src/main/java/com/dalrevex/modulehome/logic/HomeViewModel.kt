/*
 * Maps two triggers to repository requests through switchMap: setPosition loads the ad platform
 * type for that position into banners, and refresh reloads the open-screen ad into modules.
 */
package com.dalrevex.modulehome.logic

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.dalrevex.modulecommon.bean.AdBean
import com.dalrevex.union_basic.network.ApiResponse
import app.search.AdData

class HomeViewModel : ViewModel() {
    private val _position = MutableLiveData<String>()
    /**
     * Each new position replaces the previous request's LiveData with a fresh one.
     */
    val banners: LiveData<Result<ApiResponse<AdData>>> = Transformations.switchMap(_position) { pos ->
        _position.value?.let { HomeRepository.getAdPlatformType(it) }
    }

    private val _refresh = MutableLiveData<Long>()
    val modules: LiveData<Result<ApiResponse<AdBean>>> = Transformations.switchMap(_refresh) {
        _refresh.value?.let { HomeRepository.getOpenScreenAd() }
    }

    fun setPosition(position: String) {
        _position.value = position
    }

    fun refresh() {
        // The timestamp is never read, and setting it only re-triggers modules; setValue must run
        // on the main thread.
        _refresh.value = System.currentTimeMillis()
    }
}
