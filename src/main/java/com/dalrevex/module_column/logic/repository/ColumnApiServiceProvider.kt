/*
 * Exposes a private function object that builds the ColumnApi service through NetRetrofitClient
 * when invoked.
 */
package com.dalrevex.module_column.logic.repository

import com.dalrevex.module_column.logic.api.ColumnApi
import com.dalrevex.modulecommon.base.NetRetrofitClient

private object ColumnApiServiceProvider : () -> ColumnApi {
    override fun invoke() = NetRetrofitClient.createService(ColumnApi::class.java)
}
