/*
 * Runs phone-number one-key login through PhoneNumberAuthHelper: initView sets up the helper,
 * styles the auth page with OneKeyLoginConfigurer and requests a token. On success the auth page
 * closes and the token goes to LoginModel, either as a plain token login or, when mSocialType has
 * text, as a social-account bind. On failure, social flows open the bind-phone page and other
 * flows show the SDK message, then the activity finishes. initEarly observes both view-model
 * results, stores the returned user token and finishes if the login-status query reports false.
 * The token listener is detached after each outcome and in onDestroy.
 */
package com.dalrevex.modulemy.ui.activity

import android.content.pm.ApplicationInfo
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.CommonApplication
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.base.CommonBean
import com.dalrevex.modulemy.databinding.MyActivityOneKeyLoginBinding
import com.dalrevex.modulemy.logic.viewmodel.LoginModel
import com.dalrevex.union_basic.ext.otherwise
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.ext.yes
import com.dalrevex.union_basic.logger.LoggerManager
import com.dalrevex.union_basic.utils.StorageUtil
import app.util.hasText
import login.OneKeyLoginConfigurer

@Route(path = "/my/activity/one_key_login")
class OneKeyLoginActivity : BaseBindingActivity<MyActivityOneKeyLoginBinding>() {

    /**
     * When this has text, a token success binds the social account and a token failure routes to
     * phone binding instead of plain login.
     */
    @JvmField
    @Autowired
    var mSocialType = ""

    /**
     * Only forwarded, to the bind request and to the bind-phone page, alongside mSocialType.
     */
    @JvmField
    @Autowired
    var mAccessToken = ""

    private val viewModel by viewModels<LoginModel>()
    /**
     * Created on first access, which is configureAuthHelper in initView; it may be null, so every
     * use goes through a safe call.
     */
    private val authHelper: PhoneNumberAuthHelper? by lazy { PhoneNumberAuthHelper.getInstance(this, tokenListener) }
    private val tokenListener: TokenResultListener by lazy {
        object : TokenResultListener {
            override fun onTokenFailed(s: String?) {
                dismissLoading()
                try {
                    // The parsed result is read only for the toast message on the non-social
                    // branch.
                    val tokenRet = TokenRet.fromJson(s)
                    // 一键登录失败，第三方登录时跳转绑定手机号
                    if (mSocialType.hasText()) {
                        ARouter
                            .getInstance()
                            .build("/my/activity/forget_password")
                            .withString("mSocialType", mSocialType)
                            .withString("mAccessToken", mAccessToken)
                            .withBoolean("mBindPhone", true)
                            .navigation()
                    } else {
                        tokenRet?.msg?.run {
                            showToast(this)
                        }
                    }
                    finish()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Runs after the try block, so the listener is cleared even when parsing or
                // navigation throws.
                authHelper?.setAuthListener(null)
            }

            override fun onTokenSuccess(s: String?) {
                try {
                    val tokenRet = TokenRet.fromJson(s)
                    // Only code "600000" is handled as success; any other code just hides the
                    // loading dialog and leaves the page as it is.
                    if ("600000" == tokenRet.code) {
                        // 获取到token成功
                        val token = tokenRet.token
                        // The SDK auth page is closed before this activity shows its own loading
                        // message.
                        authHelper?.quitLoginPage()
                        showLoadingMessage("登录中...")
                        // The token is passed as unionId for social binding; results come back
                        // through socialBindResult or tokenResult, observed in initEarly.
                        mSocialType.hasText().yes {
                            viewModel.setSocialBindArgs(mAccessToken, mSocialType, unionId = token)
                        }.otherwise {
                            // 进行登录
                            viewModel.setTokenArgs(token)
                        }
                        authHelper?.setAuthListener(null)
                    } else {
                        // 获取token失败
                        dismissLoading()
                    }
                } catch (e: Exception) {
                    LoggerManager.logError("Exception:$e")
                    e.printStackTrace()
                    finish()
                }
            }
        }
    }

    /**
     * The timeout is passed to getLoginToken unchanged; startAuthFlow uses 5000.
     */
    private fun requestLoginToken(timeout: Int) {
        authHelper?.getLoginToken(this, timeout)
        showLoadingMessage("正在唤起授权页")
    }

    // 启动一键登录流程
    private fun startAuthFlow() {
        // The environment check is issued before the auth page is configured and the token is
        // requested.
        authHelper?.checkEnvAvailable()

        val oneKeyLoginConfigurer =
            OneKeyLoginConfigurer(this, authHelper, mSocialType, mAccessToken)
        oneKeyLoginConfigurer.configure()

        // 请求登录 token
        requestLoginToken(5000)
    }

    private fun configureAuthHelper() {
        // finish does not return from this method; with a null helper, the safe calls below simply
        // do nothing.
        if (authHelper == null) {
            showToast("登录失败，请重试")
            finish()
        }
        // SDK logging is on only when the app's debuggable flag is set.
        authHelper?.reporter?.setLoggerEnable((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        authHelper?.setAuthSDKInfo(CommonBean.getEncryptedConfig())
    }

    override fun initEarly() {
        super.initEarly()
        // On failure, the exception message is shown (if any) and the activity closes.
        observeData(viewModel.tokenResult, onFailure = {
            it.exceptionOrNull()?.message?.run { showToast(this) }
            finish()
        }) {
            it.getOrNull()?.let { result ->
                MyUtils.getService().setCrashReportUser(
                    this,
                    result.data.userId
                )
                // The token is stored before the status query; the activity finishes only when
                // that query reports false.
                StorageUtil.put("user_token_key", result.data.token)
                MyUtils.queryLoginStatus {
                    if (!it) {
                        finish()
                    }
                }
            }
        }
        // Success is handled the same way as tokenResult; no failure handler is passed here.
        viewModel.socialBindResult.observeData {
            it.getOrNull()?.let { result ->
                MyUtils.getService().setCrashReportUser(
                    this,
                    result.data.userId
                )
                StorageUtil.put("user_token_key", result.data.token)
                MyUtils.queryLoginStatus {
                    if (!it) {
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Configuration comes first, so SDK info is set before getLoginToken runs.
     */
    override fun initView() {
        configureAuthHelper()
        startAuthFlow()
    }

    override fun onDestroy() {
        authHelper?.quitLoginPage()
        authHelper?.setAuthListener(null)
        super.onDestroy()
    }
}
