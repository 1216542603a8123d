/*
 * Callback for the reading-record update that discards every result, so successes and errors alike
 * have no effect.
 */
package com.dalrevex.modulenovel.ui.activity

import com.dalrevex.union_basic.network.ApiResponse

/**
 * 更新阅读记录的请求回调
 */
internal object UpdateRecordCallback : (Result<ApiResponse<Any>>) -> Unit {

    fun ignoreResult(result: Result<ApiResponse<Any>>) {
        // 忽略
    }

    override fun invoke(result: Result<ApiResponse<Any>>) {
        ignoreResult(result)
    }
}
