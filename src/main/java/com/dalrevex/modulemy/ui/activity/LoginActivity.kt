/*
 * Runs the login screen. It offers password login through a verification dialog, plus WeChat, QQ
 * and Weibo sign-in, and every path ends in a LoginModel request. Each social path first records
 * socialType and then passes a code or access token to setSocialLoginArgs. The socialLoginResult
 * observer later reads socialType back if it must forward to the one-key login page. QQ results
 * arrive through this activity's IUiListener methods by way of onActivityResult, Weibo results
 * through a WbAuthListener, and WeChat results through an EventBus WxAuthEvent. A successful
 * result stores the token under "user_token_key" and finishes the screen when
 * MyUtils.queryLoginStatus reports false.
 */
package com.dalrevex.modulemy.ui.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.jakewharton.rxbinding4.widget.textChanges
import com.jakewharton.rxbinding4.widget.checkedChanges
import com.lxj.xpopup.XPopup
import com.sina.weibo.sdk.auth.Oauth2AccessToken
import com.sina.weibo.sdk.auth.WbAuthListener
import com.sina.weibo.sdk.common.UiError as WbUiError
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.libfeatures.share.WeiboManager
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.base.CommonBean
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulemy.databinding.MyActivityLoginBinding
import com.dalrevex.modulemy.logic.viewmodel.LoginModel
import com.dalrevex.modulemy.ui.dialog.DXDialogBuilder
import com.dalrevex.union_basic.ext.setMargins
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.logger.LoggerManager
import com.dalrevex.union_basic.network.ApiException
import com.dalrevex.union_basic.network.ApiResponse
import com.dalrevex.union_basic.utils.StorageUtil
import com.dalrevex.union_basic.utils.AppUtils as BasicAppUtils
import app.model2.UserInfo
import app.model2.WxAuthEvent
import app.bean.QqLoginResult
import util.dp
import app.util.hasText
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/my/activity/login")
class LoginActivity : BaseBindingActivity<MyActivityLoginBinding>(), IUiListener {
    private val mWBAPI by lazy {
        WeiboManager.getInstance().api
    }
    private val mTencent by lazy {
        Tencent.createInstance(CommonBean.qqAppId, BasicAppUtils.getCurrentApplication())
    }
    /**
     * Built on first use: it registers the app ID, then listens for the refresh broadcast and
     * registers the ID again whenever that broadcast arrives.
     */
    private val wxApi: IWXAPI by lazy {
        val api = WXAPIFactory.createWXAPI(this, CommonBean.wxOpenAppId, true)
        api.registerApp(CommonBean.wxOpenAppId)
        registerReceiver(
            object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    // This refers to wxApi from inside its own initializer, but onReceive can only
                    // run after the lazy block has returned, so it gets the finished instance.
                    wxApi.registerApp(CommonBean.wxOpenAppId)
                }
            }, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")
        )
        api
    }
    /**
     * Written just before each setSocialLoginArgs call and read by the socialLoginResult observer,
     * so it must name the provider of the request now in flight.
     */
    private var socialType = ""
    private val dialogBuilder by lazy {
        DXDialogBuilder(this)
    }
    private val loginModel by viewModels<LoginModel>()

    override fun initEarly() {
        super.initEarly()
        // The first lambda inspects a failed result. The trailing lambda handles a successful one.
        observeData(loginModel.passwordLoginResult, false, {
            val apiException = it.exceptionOrNull() as? ApiException
            // Only code 406 gets special handling: the phone number just typed is carried to
            // LoginVerificationActivity. Every other failure is ignored here.
            if (apiException?.code == 406) {
                startActivity(Intent(this, LoginVerificationActivity::class.java).apply {
                    putExtra("phone", binding.phoneEditText.text.toString())
                })
            }
        }) {
            // Returns early unless the result holds an ApiResponse. The data is then cast directly
            // to UserInfo.
            val response = it.getOrNull() as? ApiResponse<*> ?: return@observeData
            val data = response.data as UserInfo
            MyUtils.getService().setCrashReportUser(this, data.userId)
            StorageUtil.put("user_token_key", data.token)
            // The token is stored before the status query, so the query can see it. The screen
            // closes only when the callback receives false.
            MyUtils.queryLoginStatus {
                if (!it) {
                    finish()
                }
            }
        }
        loginModel.socialLoginResult.observeData {
            val response = it.getOrNull() as? ApiResponse<*> ?: return@observeData
            val data = response.data as UserInfo
            // An empty token means the social account has no linked user. In that case the
            // provider name and the returned accessToken go to the one-key login page instead.
            if (data.token.hasText()) {
                MyUtils.getService().setCrashReportUser(this, data.userId)
                StorageUtil.put("user_token_key", data.token)
                MyUtils.queryLoginStatus {
                    if (!it) {
                        finish()
                    }
                }
            } else {
                // No account bound to this social login yet: continue on the one-key login page
                ARouter.getInstance().build("/my/activity/one_key_login")
                    .withString("mSocialType", socialType)
                    .withString("mAccessToken", data.accessToken)
                    .navigation()
            }
        }
    }

    override fun initView() {
        WeiboManager.getInstance().init(this)
        // EventBus throws if the same subscriber is registered twice, so the check guards against
        // initView running again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.apply {
            // The "lh" skin shows the welcome title, hides the background, removes the phone
            // field's top margin, clears the title bar text and uses the close icon. Every other
            // skin does the reverse, with a 50dp margin and the back arrow.
            loginTitleTv.isVisible = SkinUtils.getSkinName() == "lh"
            loginTitleTv.text = "欢迎来到${AppUtils.getAppName()}"
            applyTopMarginsToViews(titleBarView)
            // Picks the name for the title bar from the site key. Any unmatched key falls through
            // to the last branch.
            val appName = when (CommonBean.currentSiteKey) {
                "zs_app" -> "墨页"
                "yd_app" -> "青简"
                else -> "云笺"
            }
            phoneEditText.setMargins(top = if (SkinUtils.getSkinName() != "lh") 50.dp else 0)
            titleBarView.setTitle(if (SkinUtils.getSkinName() != "lh") "${appName}账号登录" else "")
            titleBarView.setLeftSrcImageResource(if (SkinUtils.getSkinName() != "lh") R.mipmap.common_arrow_black else R.mipmap.common_close_gray_icon)
            loginBgView.isVisible = SkinUtils.getSkinName() != "lh"
            passwordEyeButton.setOnClickListener {
                passwordEyeButton.isSelected = !passwordEyeButton.isSelected
                // When selected, HideReturnsTransformationMethod shows the password as plain text.
                // When not selected, it is masked again.
                passwordEditText.transformationMethod = if (passwordEyeButton.isSelected) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            }
            registerTv.setOnClickListener {
                ARouter.getInstance().build("/my/activity/register").navigation()
            }
            forgetPasswordTv.setOnClickListener {
                ARouter.getInstance().build("/my/activity/forget_password").navigation()
            }
            loginButton.setOnClickListener {
                // Validates the agreement, phone and password, then opens the verification popup.
                // The request is sent only from the popup's success listener, which supplies the
                // token and is replaced on each click.
                if (checkLoginInput(false)) {
                    dialogBuilder.mDXSuccesListener = { token ->
                        showLoading()
                        loginModel.setPasswordLoginArgs(phoneEditText.text.toString(), passwordEditText.text.toString(), token)
                    }
                    XPopup.Builder(this@LoginActivity).asCustom(dialogBuilder).show()
                }
            }
            phoneButton.setOnClickListener {
                ARouter.getInstance().build("/my/activity/one_key_login").navigation()
            }
            wechatButton.setOnClickListener {
                // Social logins check only the agreement box, because no phone number or password
                // is needed.
                if (checkLoginInput()) {
                    showLoading()
                    wxApi.sendReq(SendAuth.Req().apply {
                        scope = "snsapi_userinfo"
                    })
                }
            }
            qqButton.setOnClickListener {
                if (checkLoginInput()) {
                    showLoading()
                    // With no valid session, the QQ SDK login UI starts and reports back through
                    // this activity's IUiListener callbacks.
                    if (!mTencent.isSessionValid) {
                        mTencent.login(this@LoginActivity, "all", this@LoginActivity)
                    } else {
                        // An earlier QQ login is still valid: sign in with its access token.
                        socialType = "qq"
                        loginModel.setSocialLoginArgs(socialType, "", mTencent.accessToken)
                    }
                }
            }
            weiboButton.setOnClickListener {
                // The Weibo app must be installed before anything else runs, including the
                // agreement check. Otherwise a toast asks the user to install it.
                if (mWBAPI.isWBAppInstalled) {
                    if (checkLoginInput()) {
                        showLoading()
                        mWBAPI.authorizeClient(this@LoginActivity, object : WbAuthListener {
                            override fun onComplete(oauth2AccessToken: Oauth2AccessToken) {
                                socialType = "weibo"
                                loginModel.setSocialLoginArgs(socialType, "", oauth2AccessToken.accessToken.orEmpty())
                            }

                            override fun onError(uiError: WbUiError) {
                                dismissLoading()
                            }

                            override fun onCancel() {
                                dismissLoading()
                            }

                        })
                    }
                } else {
                    ToastUtils.showShort("请安装新浪微博app")
                }
            }
            // RxBinding emits the current value on subscribe, so the button state is also computed
            // once when the view is set up.
            protocolView.checkedChanges().subscribe {
                refreshLoginButton()
            }
            phoneEditText.textChanges().subscribe {
                refreshLoginButton()
            }
            passwordEditText.textChanges().subscribe {
                refreshLoginButton()
            }
        }
    }

    // protocolOnly: only the user agreement is checked, not phone and password
    private fun checkLoginInput(protocolOnly: Boolean = true): Boolean {
        // The default mode checks only the agreement box. The full mode also checks the phone and
        // password in order, and each failure shows one toast and returns false.
        if (protocolOnly) {
            if (binding.protocolView.isChecked) {
                return true
            } else {
                "请先同意用户协议".showToast()
            }
        } else {
            if (!binding.protocolView.isChecked) {
                "请先同意用户协议".showToast()
            } else {
                // For example, with the box checked, phone "138" and password "abc12", the length
                // check fails (5 < 6). Only the minimum length is enforced here.
                if (binding.phoneEditText.text.toString().isEmpty()) {
                    "请先输入手机号码".showToast()
                } else if (binding.passwordEditText.text.toString().isEmpty()) {
                    "请先输入密码".showToast()
                } else if (binding.passwordEditText.text.toString().length < 6) {
                    "密码为6~16位的数字、字母".showToast()
                } else {
                    return true
                }
            }
        }
        return false
    }

    private fun refreshLoginButton() {
        // Sets only the selected look. Clicks still go through checkLoginInput, so an unselected
        // button still shows the validation toasts.
        binding.loginButton.isSelected = binding.phoneEditText.text.toString().hasText() && binding.passwordEditText.text.toString().hasText() && binding.protocolView.isChecked
    }

    override fun onCancel() {
        dismissLoading()
    }

    override fun onWarning(code: Int) {
        dismissLoading()
    }

    override fun onComplete(p0: Any) {
        dismissLoading()
        // The QQ payload is parsed from its toString() as JSON. A missing or empty access token
        // ends the flow silently.
        val result = Gson().fromJson(p0.toString(), QqLoginResult::class.java)
        if (result.accessToken.hasText()) {
            socialType = "qq"
            loginModel.setSocialLoginArgs(socialType, "", result.accessToken)
        }
    }

    override fun onError(e: UiError) {
        dismissLoading()
        LoggerManager.logDebug("onError:code:" + e.errorCode + ", msg:" + e.errorMessage + ", detail:" + e.errorDetail)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each result is forwarded to both SDKs, so whichever one started the activity receives
        // its authorization result.
        mWBAPI.authorizeCallback(this, requestCode, resultCode, data)
        Tencent.onActivityResultData(requestCode, resultCode, data, this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: WxAuthEvent) {
        // The event is delivered on the main thread, so the loading UI can be changed directly.
        // The loading shown by the WeChat button is dismissed first.
        dismissLoading()
        if (event.code.hasText()) {
            showLoading("登录中...")
            socialType = "weixin"
            // WeChat sends the authorization code as the second argument, while QQ and Weibo pass
            // an empty string there and send an access token third.
            loginModel.setSocialLoginArgs(socialType, event.code)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the registration made in initView, so the bus no longer delivers WxAuthEvent to
        // this destroyed activity.
        EventBus.getDefault().unregister(this)
    }
}
