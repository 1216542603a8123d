/*
 * Supplies CommentApi instances as a no-argument function: every invocation asks
 * NetRetrofitClient.createService for the CommentApi interface.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.base.NetRetrofitClient
import com.dalrevex.modulenovel.logic.api.CommentApi

internal object CommentApiServiceFactory : () -> CommentApi {
    override fun invoke() = NetRetrofitClient.createService(CommentApi::class.java)
}
