package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.base.NetRetrofitClient

import listen.api.ListenApi

// Initializer for the repository's lazily created listen API service
object ListenApiServiceProvider : () -> ListenApi {
    /**
     * As a () -> ListenApi, this object can be handed straight to lazy.
     */
    override fun invoke(): ListenApi =
        NetRetrofitClient.createService(ListenApi::class.java)
}
