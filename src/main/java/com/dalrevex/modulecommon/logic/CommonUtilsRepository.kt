/*
 * A single shared repository turns each backend request into a liveDataRequest result, awaiting
 * the call on one lazily built service.
 */
package com.dalrevex.modulecommon.logic

import com.dalrevex.modulecommon.base.NetRetrofitClient
import com.dalrevex.union_basic.network.BaseRepository

object CommonUtilsRepository : BaseRepository() {

    /**
     * Built on first use, then shared by every fetch method.
     */
    private val commonUtilsService by lazy {
        NetRetrofitClient.createService(CommonUtilsService::class.java)
    }

    fun fetchAppInfo() = liveDataRequest {
        awaitCall(commonUtilsService.getAppInfo())
    }

    /**
     * The type value goes to the service unchanged.
     */
    fun fetchItemsByType(type:Int) = liveDataRequest {
        awaitCall(commonUtilsService.getItemsByType(type))
    }

    fun fetchVersionInfo() = liveDataRequest {
        awaitCall(commonUtilsService.getVersionInfo())
    }

    fun fetchItemList() = liveDataRequest {
        awaitCall(commonUtilsService.getItemList())
    }

    fun fetchRawData() = liveDataRequest {
        awaitCall(commonUtilsService.getRawData())
    }

}
