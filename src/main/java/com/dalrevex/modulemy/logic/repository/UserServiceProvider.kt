/*
 * Builds the ApiService instance once, on first access, through NetRetrofitClient.createService,
 * then reuses it.
 */
package com.dalrevex.modulemy.logic.repository

import app.api.ApiService
import com.dalrevex.modulecommon.base.NetRetrofitClient

internal val userService: ApiService by lazy {
    NetRetrofitClient.createService(ApiService::class.java)
}
