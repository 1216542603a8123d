package com.dalrevex.modulemy.logic.repository

import androidx.lifecycle.LiveData
import app.api.UserApi
import app.model2.UserInfo
import com.dalrevex.modulecommon.base.NetRetrofitClient
import com.dalrevex.modulecommon.utils.CipherUtil
import com.dalrevex.union_basic.network.ApiResponse
import com.dalrevex.union_basic.network.BaseRepository

object LoginRepository : BaseRepository() {
    /**
     * The service is built on first use, not when the object loads, and all calls below share that
     * one instance.
     */
    private val loginService by lazy { NetRetrofitClient.createService(UserApi::class.java) }

    fun loginByCode(mobile: String, code: String): LiveData<Result<ApiResponse<Any>>> = requestLiveData {
        // The mobile number goes through CipherUtil before sending, while the code is sent as
        // entered.
        awaitCall(loginService.checkDeviceReplace(CipherUtil.getEncodeData(mobile), code))
    }

    fun loginByPassword(mobile: String, password: String, code: String): LiveData<Result<ApiResponse<String>>> = requestLiveData {
        // The mobile number and password are each encoded separately with CipherUtil; the code is
        // sent as entered.
        awaitCall(loginService.forgetPassword(CipherUtil.getEncodeData(mobile), CipherUtil.getEncodeData(password), code))
    }

    fun loginByAccessToken(accessToken: String): LiveData<Result<ApiResponse<UserInfo>>> = requestLiveData {
        awaitCall(loginService.getMobile(accessToken))
    }

    fun loginByPasswordWithDxToken(mobile: String, password: String, dx_token: String): LiveData<Result<ApiResponse<UserInfo>>> = requestLiveData {
        awaitCall(loginService.login(CipherUtil.getEncodeData(mobile), CipherUtil.getEncodeData(password), dx_token))
    }

    fun loginByPasswordAndCode(mobile: String, password: String, code: String): LiveData<Result<ApiResponse<UserInfo>>> = requestLiveData {
        awaitCall(loginService.register(CipherUtil.getEncodeData(mobile), CipherUtil.getEncodeData(password), code))
    }

    // The mobile number is sent unencrypted here
    fun sendVerifyCode(mobile: String, type: Int, dx_token: String): LiveData<Result<ApiResponse<Any>>> = requestLiveData {
        awaitCall(loginService.sendSmsCode(mobile, type, dx_token))
    }

    /**
     * openId and unionId default to null, so callers can pass only the one their platform gives.
     */
    fun loginBySocial(socialType: String, openId: String? = null, unionId: String? = null): LiveData<Result<ApiResponse<UserInfo>>> = requestLiveData {
        awaitCall(loginService.thirdLogin(socialType, openId, unionId))
    }

    fun loginBySocialWithToken(
        accessToken: String,
        socialType: String,
        openId: String? = null,
        unionId: String? = null,
        nickname: String? = null,
    ): LiveData<Result<ApiResponse<UserInfo>>> = requestLiveData {
        awaitCall(loginService.thirdRegister(accessToken, socialType, openId, unionId, nickname))
    }

    fun bindMobile(mobile: String, code: String): LiveData<Result<ApiResponse<Any>>> = requestLiveData {
        // The mobile number is passed as given here, without CipherUtil.
        awaitCall(loginService.updateMobile(mobile, code))
    }

    fun logout(uuid: String): LiveData<Result<ApiResponse<Any>>> = requestLiveData {
        awaitCall(loginService.userAuthorizedLogin(uuid))
    }
}
