package com.dalrevex.modulecommon.base

import com.dalrevex.modulecommon.ext.UrlPrefix
import com.dalrevex.union_basic.network.BaseRetrofitClient
import okhttp3.Interceptor

/**
 * The app's one Retrofit client. configure must run before the first service is created, since
 * the client is built on first use; the base URL is UrlPrefix.baseUrl at that moment.
 */
object NetRetrofitClient : BaseRetrofitClient() {

    var userName: String = ""

    override var interceptor: Interceptor = Interceptor { chain -> chain.proceed(chain.request()) }

    override var baseUrl: String
        get() = UrlPrefix.baseUrl
        set(value) {
            UrlPrefix.baseUrl = value
        }

    fun configure(userName: String, interceptor: Interceptor) {
        this.userName = userName
        this.interceptor = interceptor
    }

    fun <T> getService(mClass: Class<T>): T = createService(mClass)
}
