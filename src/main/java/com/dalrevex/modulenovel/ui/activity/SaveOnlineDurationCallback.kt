/*
 * Callback for the online-duration request that discards every result, so neither success nor
 * failure is acted on.
 */
package com.dalrevex.modulenovel.ui.activity

import com.dalrevex.union_basic.network.ApiResponse

/**
 * 保存用户在线时长的请求回调
 */
internal object SaveOnlineDurationCallback : (Result<ApiResponse<Any>>) -> Unit {

    fun ignoreResult(result: Result<ApiResponse<Any>>) {
        // 忽略
    }

    override fun invoke(result: Result<ApiResponse<Any>>) {
        ignoreResult(result)
    }
}
