/*
 * Builds one lazily created OkHttp client and one Retrofit instance per subclass object, and hands
 * out service proxies from them. The subclass's interceptor and baseUrl are read only when these
 * are first built, on the first createService call, so reassigning them later has no effect.
 */
package com.dalrevex.union_basic.network

import com.google.gson.GsonBuilder
import com.ihsanbal.logging.Level
import com.ihsanbal.logging.LoggingInterceptor
import com.dalrevex.union_basic.logger.LoggerManager
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

abstract class BaseRetrofitClient {

    private val okHttpClient: OkHttpClient by lazy {

        // Restricted to HTTP/1.1. The subclass interceptor runs before the logging interceptor,
        // which logs at BASIC level only if LoggerManager reported logging enabled at build time.
        OkHttpClient.Builder()
            .protocols(listOf(Protocol.HTTP_1_1))
            .addInterceptor(interceptor)
            .addInterceptor(
                LoggingInterceptor
                    .Builder()
                    .log(4)
                    .setLevel(if (LoggerManager.getEnabled()) Level.BASIC else Level.NONE)
                    .request("Request")
                    .response("Response")
                    .build()
            )
            .build()

    }

    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setDateFormat("HH:mm").create()))
            .baseUrl(baseUrl)
            .build()
    }

    /**
     * 解释：拦截器
     */
    abstract var interceptor: Interceptor

    /**
     * 解释：baseUrl
     */
    abstract var baseUrl: String

    inline fun <reified T> createObjectService(): T {
        return createService(T::class.java)
    }

    fun <T> createService(mClass: Class<T>): T {
        return retrofit.create(mClass)
    }


}
