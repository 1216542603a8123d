/*
 * Drives the login, registration, password reset, token, phone binding and social account
 * requests. Each request has a private MutableLiveData of arguments, a public result built with
 * switchMap over it, and a private function that unpacks the list by position and calls one
 * LoginRepository method. A public setter packs the arguments in that same order. Every load
 * function returns null while its arguments are unset, and the flows share no state with each
 * other.
 */
package com.dalrevex.modulemy.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalrevex.modulemy.logic.viewmodel.switchMap
import com.dalrevex.modulemy.logic.repository.LoginRepository

class LoginModel : ViewModel() {
    private val passwordLoginArgs = MutableLiveData<List<String>>()
    /**
     * The element types are mixed, so the String, Int, String order written by setSmsLoginArgs
     * must match the casts in loginBySms.
     */
    private val smsLoginArgs = MutableLiveData<List<Any>>()
    private val registerArgs = MutableLiveData<List<String>>()
    private val resetArgs = MutableLiveData<List<String>>()
    private val tokenArgs = MutableLiveData<String>()
    private val verifyArgs =MutableLiveData<List<String>>()
    private val socialLoginArgs=MutableLiveData<List<Any?>>()
    private val socialBindArgs=MutableLiveData<List<Any?>>()
    private val accountArgs=MutableLiveData<List<String>>()
    val passwordLoginResult = passwordLoginArgs.switchMap { loginByPassword(it) }
    val smsLoginResult = smsLoginArgs.switchMap { loginBySms(it) }
    val registerResult = registerArgs.switchMap { registerAccount(it) }
    val resetResult = resetArgs.switchMap { resetPassword(it) }
    val tokenResult = tokenArgs.switchMap { loadToken(it) }
    val verifyResult=verifyArgs.switchMap { verifyPhone(it) }
    val socialLoginResult=socialLoginArgs.switchMap { socialLogin(it) }
    val socialBindResult=socialBindArgs.switchMap {
        bindSocialAccount(it)
    }
    val accountResult=accountArgs.switchMap {
        loginByAccount(it)
    }
    /**
     * Reads the list from passwordLoginArgs.value rather than from the parameter, which the let's
     * it hides. Index 0 is the mobile, 1 the password and 2 the dx_token.
     */
    private fun loginByPassword(it: List<String>) =
        passwordLoginArgs.value?.let {
            LoginRepository.loginByPasswordWithDxToken(it[0], it[1],it[2])
        }

    /**
     * Sends the mobile, password and code that setRegisterArgs packed to
     * LoginRepository.loginByPasswordAndCode.
     */
    private fun registerAccount(it: List<String>) =
        registerArgs.value?.let {
            LoginRepository.loginByPasswordAndCode(it[0], it[1],it[2])
        }

    /**
     * Calls LoginRepository.sendVerifyCode. The casts throw ClassCastException if the list was not
     * built by setSmsLoginArgs; with listOf(mobile, 2, token), index 1 casts to the Int 2.
     */
    private fun loginBySms(it: List<Any>) =
        smsLoginArgs.value?.let {
            LoginRepository.sendVerifyCode(it[0] as String,it[1] as Int,it[2] as String)
        }
    // only the social type is required, the other values may be null
    private fun socialLogin(it: List<Any?>) =
        socialLoginArgs.value?.let {
            LoginRepository.loginBySocial(it[0] as String, it[1] as String?, it[2] as String?)
        }
    /**
     * Index 0 is the access token and index 1 the social type, and both are cast to non-null
     * String. openId, unionId and nickname sit at indexes 2 to 4 and may be null, since
     * setSocialBindArgs defaults them to null.
     */
    private fun bindSocialAccount(it: List<Any?>) =
        socialBindArgs.value?.let {
            LoginRepository.loginBySocialWithToken(it[0] as String, it[1] as String, it[2] as String?,it[3] as String?,it[4] as String?)
        }
    /**
     * Passes the phone and the verification code to LoginRepository.bindMobile, in that order.
     */
    private fun verifyPhone(it:List<String>)=
        verifyArgs.value?.let {
            LoginRepository.bindMobile(it[0],it[1])
        }
    /**
     * Passes the mobile and the second string from setAccountArgs to LoginRepository.loginByCode.
     */
    private fun loginByAccount(it: List<String>) =
        accountArgs.value?.let {
            LoginRepository.loginByCode(it[0],it[1])
        }

    private fun resetPassword(it: List<String>) =
        resetArgs.value?.let {
            LoginRepository.forgetPassword(it[0], it[1], it[2])
        }

    /**
     * tokenArgs holds a single String rather than a list, so the let hands the token itself to
     * loginByAccessToken.
     */
    private fun loadToken(it: String) =
        tokenArgs.value?.let {
            LoginRepository.loginByAccessToken(it)
        }


    /**
     * Every setter assigns through value, so, as with any LiveData setValue, it must run on the
     * main thread; each call replaces the previous arguments.
     */
    fun setRegisterArgs(mobile: String, password: String, code: String) {
        registerArgs.value = listOf(mobile, password, code)
    }

    fun setSmsLoginArgs(mobile: String, type: Int,dx_token: String) {
        smsLoginArgs.value = listOf(mobile, type,dx_token)
    }


    /**
     * Only socialType is required; the defaults put null at indexes 1 and 2, which socialLogin
     * casts to String?.
     */
    fun setSocialLoginArgs(socialType:String, openId:String?=null, unionId:String?=null) {
        socialLoginArgs.value = listOf(socialType, openId, unionId)
    }
    fun setSocialBindArgs(accessToken:String,socialType:String,openId:String?=null,unionId:String?=null,nickname:String?=null) {
        socialBindArgs.value = listOf(accessToken,socialType, openId, unionId,nickname)
    }
    fun setVerifyArgs(phone: String,verify: String) {
        verifyArgs.value = listOf(phone, verify)
    }

    fun setAccountArgs(mobile: String, password: String) {
        accountArgs.value = listOf(mobile, password)
    }

    fun setResetArgs(mobile: String, password: String, code: String) {
        resetArgs.value = listOf(mobile, password, code)
    }

    fun setTokenArgs(accessToken: String) {
        tokenArgs.value = accessToken
    }

    fun setPasswordLoginArgs(mobile: String, password: String,dx_token: String) {
        passwordLoginArgs.value = listOf(mobile, password,dx_token)
    }

}
