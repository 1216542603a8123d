/*
 * Turns each login, registration, password, SMS code and logout action into a network request
 * whose outcome comes back as LiveData holding a Result of the server's ApiResponse. Every method
 * follows one path: it builds a Retrofit Call on the shared service, runs it through awaitCall
 * inside requestLiveData from BaseRepository, and returns that LiveData. Several methods first
 * pass the mobile number and password through CipherUtil.getEncodeData. The only state is the
 * lazily built service, so the methods need no call order.
 */
package com.dalrevex.modulemy.logic.repository

import androidx.lifecycle.LiveData
import retrofit2.Call
import app.api.UserApi
import app.model2.UserInfo
import com.dalrevex.modulecommon.base.NetRetrofitClient
import com.dalrevex.modulecommon.utils.CipherUtil
import com.dalrevex.union_basic.network.ApiResponse
import com.dalrevex.union_basic.network.BaseRepository

object LoginRepository : BaseRepository() {
    /**
     * Created by NetRetrofitClient on first use and then reused by every method.
     */
    private val loginService by lazy { NetRetrofitClient.createService(UserApi::class.java) }

    /**
     * Only the mobile number is encoded; the code is sent as received.
     */
    fun loginByCode(mobile: String, code: String): LiveData<Result<ApiResponse<Any>>> = requestLiveData {
        // The cast gives the Call the ApiResponse<Any> type that the returned LiveData declares;
        // the other casts below work the same way.
        awaitCall(UserApi.UserApiDefaults.checkDeviceReplace(loginService, CipherUtil.getEncodeData(mobile), code, null, null, 12, null) as Call<ApiResponse<Any>>)
    }

    fun forgetPassword(mobile: String, password: String, code: String): LiveData<Result<ApiResponse<String>>> = requestLiveData {
        // Mobile and password are encoded separately, while the code is sent as received.
        awaitCall(loginService.forgetPassword(CipherUtil.getEncodeData(mobile), CipherUtil.getEncodeData(password), code))
    }

    fun loginByAccessToken(accessToken: String): LiveData<Result<ApiResponse<UserInfo>>> = requestLiveData {
        awaitCall(UserApi.UserApiDefaults.getMobile(loginService, accessToken, null, null, 6, null) as Call<ApiResponse<UserInfo>>)
    }

    fun loginByPasswordWithDxToken(mobile: String, password: String, dx_token: String): LiveData<Result<ApiResponse<UserInfo>>> = requestLiveData {
        // Mobile and password are encoded, while dx_token is passed on unchanged.
        awaitCall(UserApi.UserApiDefaults.login(loginService, CipherUtil.getEncodeData(mobile), CipherUtil.getEncodeData(password), dx_token, null, null, 24, null) as Call<ApiResponse<UserInfo>>)
    }

    fun loginByPasswordAndCode(mobile: String, password: String, code: String): LiveData<Result<ApiResponse<UserInfo>>> = requestLiveData {
        // Calls register on the service, with the mobile and password encoded and the code sent as
        // received.
        awaitCall(UserApi.UserApiDefaults.register(loginService, CipherUtil.getEncodeData(mobile), CipherUtil.getEncodeData(password), code, null, null, 24, null) as Call<ApiResponse<UserInfo>>)
    }

    // The mobile number is sent unencrypted here
    fun sendVerifyCode(mobile: String, type: Int, dx_token: String): LiveData<Result<ApiResponse<Any>>> = requestLiveData {
        awaitCall(UserApi.UserApiDefaults.sendSmsCode(loginService, mobile, type, dx_token, null, null, 24, null) as Call<ApiResponse<Any>>)
    }

    /**
     * openId and unionId default to null, so a caller may give either, both or neither, and any
     * null is passed on to thirdLogin.
     */
    fun loginBySocial(socialType: String, openId: String? = null, unionId: String? = null): LiveData<Result<ApiResponse<UserInfo>>> = requestLiveData {
        awaitCall(UserApi.UserApiDefaults.thirdLogin(loginService, socialType, openId, unionId, null, null, 24, null) as Call<ApiResponse<UserInfo>>)
    }

    fun loginBySocialWithToken(
        accessToken: String,
        socialType: String,
        openId: String? = null,
        unionId: String? = null,
        nickname: String? = null,
    ): LiveData<Result<ApiResponse<UserInfo>>> = requestLiveData {
        // Unlike loginBySocial, this also sends the access token and an optional nickname, which
        // defaults to null.
        awaitCall(UserApi.UserApiDefaults.thirdRegister(loginService, accessToken, socialType, openId, unionId, nickname, null, null, 96, null) as Call<ApiResponse<UserInfo>>)
    }

    fun bindMobile(mobile: String, code: String): LiveData<Result<ApiResponse<Any>>> = requestLiveData {
        // Calls the service method directly, so no cast is needed, and passes mobile and code as
        // received.
        awaitCall(loginService.updateMobile(mobile, code))
    }

    fun logout(uuid: String): LiveData<Result<ApiResponse<Any>>> = requestLiveData {
        // Sends the uuid to userAuthorizedLogin and returns that request's result.
        awaitCall(UserApi.UserApiDefaults.userAuthorizedLogin(loginService, uuid, null, null, 6, null) as Call<ApiResponse<Any>>)
    }
}
