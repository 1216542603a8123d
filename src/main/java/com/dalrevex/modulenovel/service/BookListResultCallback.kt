/*
 * Runs the optional callback when the response code is 200. In every other case it passes the
 * server message to showToast.
 */
package com.dalrevex.modulenovel.service

import app.util.Success
import com.dalrevex.union_basic.ext.Otherwise
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.network.ApiResponse
import kotlin.NoWhenBranchMatchedException

class BookListResultCallback(private val callback: (() -> Unit)?) :
    (Result<ApiResponse<Any>>) -> Unit {

    override fun invoke(result: Result<ApiResponse<Any>>) {
        // A failed Result or a null response gives a null code, so both go to Otherwise; a null
        // callback still counts as Success.
        val ext = if (result.getOrNull()?.code == 200) {
            Success(callback?.invoke())
        } else {
            Otherwise
        }
        when (ext) {
            // on failure show the server's message
            is Otherwise -> result.getOrNull()?.message?.showToast()
            is Success<*> -> ext.data
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
