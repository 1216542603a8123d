/*
 * Sends ad requests through the shared Retrofit instance and hands results back through callbacks.
 * Each method builds a ServiceApi, runs the request on the IO scheduler and observes it on the
 * main thread. On success it passes the response's data field to the callback. On failure the
 * callback is not called, and a toast appears only when the error is an ApiException.
 */
package com.zenleno.ireader.home.server

import android.annotation.SuppressLint
import exception.ApiException
import com.blankj.utilcode.util.ToastUtils
import com.zenleno.libbase.server.entity.ServerResult
import com.zenleno.libbase.server.manager.ServerManager
import com.zenleno.libservice.server.api.ServiceApi
import com.zenleno.libservice.server.entity.ADData
import com.zenleno.libservice.server.entity.ADResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object ADManager {

    /**
     * 获取广告平台类型
     * @param position 广告位
     */
    @SuppressLint("CheckResult")
    fun adPlatformType(position: String,bolck: (ADData) -> Unit){
        // A new ServiceApi proxy is created from the shared Retrofit on every call.
        ServerManager.get().retrofit.create(ServiceApi::class.java)
            .getAdPlatformType(position)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Only the unwrapped data reaches the caller, not the whole response.
                bolck(it.data)
            },{
                // Errors of any other type are dropped with no toast and no callback.
                if (it is ApiException){
                    ToastUtils.showShort(it.message)
                }
            })
    }
    /**
     * 广告浏览量上传
     * @param platform 广告平台
     * @param ad_sn 广告编号
     * @param position 广告位
     * @param date 广告时间
     */
    @SuppressLint("CheckResult")
    fun addAdBrowseLog(platform: String,ad_sn:String,position: String,date: String,bolck: (ADResult) -> Unit){
        // Follows the same thread and error path as adPlatformType, with all four arguments passed
        // straight to the API.
        ServerManager.get().retrofit.create(ServiceApi::class.java)
            .addAdBrowseLog(platform,ad_sn,position,date)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                bolck(it.data)
            },{
                // As in adPlatformType, the callback runs only on success.
                if (it is ApiException){
                    ToastUtils.showShort(it.message)
                }
            })
    }
}
