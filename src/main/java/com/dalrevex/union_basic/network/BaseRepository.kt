package com.dalrevex.union_basic.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dalrevex.modulecommon.base.NetRetrofitClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import java.io.IOException

/**
 * Base of the repositories. A service call answers the envelope ApiResponse {code, data, message}:
 * code 200 is a success and the whole envelope is handed on; any other code fails with an
 * ApiException carrying that code and message. An HTTP error fails with the HTTP status, a
 * network failure with 4004.
 *
 * The LiveData builders run their block once on the IO dispatcher and emit a Result; their
 * optional first argument (tag, requestCode, callBack) comes back as callBackData.
 */
open class BaseRepository {

    companion object {
        const val SUCCESS_CODE = 200
        const val NET_ERROR_CODE = 4004
    }

    // ---- LiveData builders -------------------------------------------------------------------

    /**
     * Runs block once and emits its Result. A non-null callBack is handed back on the answered
     * envelope as its callBackData (e.g. the list position the request was made for).
     */
    private fun <T> liveResult(callBack: Any?, block: suspend () -> T): LiveData<Result<T>> =
        liveData(Dispatchers.IO) {
            val result = try {
                val value = block()
                if (callBack != null) (value as? ApiResponse<*>)?.callBackData = callBack
                Result.success(value)
            } catch (e: Exception) {
                Result.failure<T>(e)
            }
            emit(result)
        }

    fun <T> fire(tag: Any? = null, requestCode: Any? = null, block: suspend () -> T): LiveData<Result<T>> =
        liveResult(tag ?: requestCode, block)

    fun <T> request(callBack: Any? = null, block: suspend () -> T): LiveData<Result<T>> = liveResult(callBack, block)

    fun <T> launch(block: suspend () -> T): LiveData<Result<T>> = fire(block = block)

    fun <T> requestLiveData(block: suspend () -> T): LiveData<Result<T>> = fire(block = block)

    fun <T> liveDataRequest(block: suspend () -> T): LiveData<Result<T>> = fire(block = block)

    fun <T> fetch(block: suspend () -> T): LiveData<Result<T>> = fire(block = block)

    fun <T> safeLiveData(callBack: Any? = null, block: suspend () -> T): LiveData<Result<T>> =
        liveResult(callBack, block)

    fun <T> initRequest(block: suspend () -> T): LiveData<Result<T>> = fire(block = block)

    fun <T> launchFlow(block: suspend () -> T): LiveData<Result<T>> = fire(block = block)

    /**
     * A service of the app's one Retrofit client.
     */
    fun <T> create(service: Class<T>): T = NetRetrofitClient.createService(service)

    // ---- one call, answered as the envelope ----------------------------------------------------

    /**
     * Executes the call off the main thread; with checkCode false the envelope is returned
     * whatever its code.
     */
    suspend fun <T> executeRequest(call: Call<ApiResponse<T>>, checkCode: Boolean = true): ApiResponse<T> =
        withContext(Dispatchers.IO) {
            val response = try {
                call.execute()
            } catch (e: IOException) {
                throw ApiException(NET_ERROR_CODE, e.message ?: "网络异常")
            }
            if (!response.isSuccessful) {
                throw ApiException(response.code(), response.message())
            }
            val body = response.body() ?: throw ApiException(response.code(), "empty body")
            if (checkCode && body.code != SUCCESS_CODE) {
                throw ApiException(body.code, body.message)
            }
            body
        }

    suspend fun <T> awaitCall(call: Call<ApiResponse<T>>): ApiResponse<T> = executeRequest(call)

    suspend fun <T> request(call: Call<ApiResponse<T>>): ApiResponse<T> = executeRequest(call)

    suspend fun <T> awaitResponse(call: Call<ApiResponse<T>>): ApiResponse<T> = executeRequest(call)

    suspend fun <T> executeCall(call: Call<ApiResponse<T>>): ApiResponse<T> = executeRequest(call)

    suspend fun <T> executeResp(call: Call<ApiResponse<T>>): ApiResponse<T> = executeRequest(call)

    suspend fun <T> apiRequest(call: Call<ApiResponse<T>>): ApiResponse<T> = executeRequest(call)

    suspend fun <T> Call<ApiResponse<T>>.await(): ApiResponse<T> = executeRequest(this)

    suspend fun <T> Call<ApiResponse<T>>.awaitBody(): ApiResponse<T> = executeRequest(this)

    suspend fun <T> Call<ApiResponse<T>>.awaitResult(): ApiResponse<T> = executeRequest(this)

    @JvmName("awaitCallOf")
    suspend fun <T> Call<ApiResponse<T>>.awaitCall(): ApiResponse<T> = executeRequest(this)

    suspend fun <T> Call<ApiResponse<T>>.callResultWrapper(): ApiResponse<T> = executeRequest(this)

    suspend fun <T> Call<ApiResponse<T>>.toResult(): ApiResponse<T> = executeRequest(this)

    suspend fun <T> Call<ApiResponse<T>>.apiResponseAsLiveData(): ApiResponse<T> = executeRequest(this)
}
