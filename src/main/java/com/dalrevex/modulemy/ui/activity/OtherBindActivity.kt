/*
 * Screen for linking and unlinking WeChat, QQ and Weibo accounts to the signed-in account.
 * initEarly asks OtherBindModel for the current link state and copies it into three icon/label
 * pairs. Later link and unlink results from the model change one pair, chosen by the callBackData
 * tag "weixin", "qq" or "weibo". A link tap runs that platform's authorization and passes the
 * resulting code or token to requestBind, while an unlink tap calls setSocialType. The WeChat code
 * arrives as a WxAuthEvent over EventBus, the QQ result through this activity's IUiListener
 * methods, and both Weibo and QQ need activity results forwarded to their SDKs.
 */
package com.dalrevex.modulemy.ui.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import app.bean.QqLoginResult
import app.model2.WxAuthEvent
import app.util.Success
import app.util.hasText
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.sina.weibo.sdk.auth.Oauth2AccessToken
import com.sina.weibo.sdk.auth.WbAuthListener
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.dalrevex.libfeatures.share.WeiboManager
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.base.CommonBean
import com.dalrevex.modulemy.databinding.MyActivityOtherBindBinding
import com.dalrevex.modulemy.logic.viewmodel.OtherBindModel
import com.dalrevex.union_basic.utils.AppUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 社交绑定
 */
@Route(path = "/my/activity/other_bind")
class OtherBindActivity : BaseBindingActivity<MyActivityOtherBindBinding>(), IUiListener {
    private val wbApi by lazy { WeiboManager.getInstance().getApi() }
    private val tencent by lazy { Tencent.createInstance(CommonBean.qqAppId, AppUtils.getCurrentApplication()) }
    /**
     * Created on first access: registers the app id with WeChat, and also listens for WeChat's
     * refresh broadcast so the id is registered again when it fires.
     */
    private val wxApi: IWXAPI by lazy {
        val api = WXAPIFactory.createWXAPI(this, CommonBean.wxOpenAppId, true)
        api.registerApp(CommonBean.wxOpenAppId)
        // 将该app注册到微信
        registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                wxApi.registerApp(CommonBean.wxOpenAppId)
            }
        }, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
        api
    }
    private val viewModel by viewModels<OtherBindModel>()

    /**
     * Shows loading and requests the current link state; the three observers registered here stay
     * for the activity's lifetime.
     */
    override fun initEarly() {
        super.initEarly()
        showLoading()
        viewModel.refreshTime()
        // Each of the three flags in the response sets its own pair; a result with no value leaves
        // the views unchanged.
        viewModel.timeResult.observeKt(true) { result ->
            result.getOrNull()?.let {
                binding.run {
                    setBindState(it.data.isWeixin, ivWechat, tvBindWechat)
                    setBindState(it.data.isQq, ivQq, tvBindQq)
                    setBindState(it.data.isWeibo, ivWb, tvBindWb)
                }
            }
        }
        // Only a value with one of the three known tags changes the UI; a bind marks that platform
        // linked, so its label reads 解绑 and the next tap takes the unlink branch.
        viewModel.bindResult.observeKt { result ->
            result.getOrNull()?.let {
                when (it.callBackData) {
                    "weixin" -> {
                        binding.run {
                            setBindState(true, ivWechat, tvBindWechat)
                        }
                    }

                    "qq" -> {
                        binding.run {
                            setBindState(true, ivQq, tvBindQq)
                        }
                    }

                    "weibo" -> {
                        binding.run {
                            setBindState(true, ivWb, tvBindWb)
                        }
                    }
                }
            }
        }
        // Mirror of the bind observer: an unbind result marks the tagged platform unlinked so the
        // next tap links again.
        viewModel.unbindResult.observeKt { result ->
            result.getOrNull()?.let {
                when (it.callBackData) {
                    "weixin" -> {
                        binding.run {
                            setBindState(false, ivWechat, tvBindWechat)
                        }
                    }

                    "qq" -> {
                        binding.run {
                            setBindState(false, ivQq, tvBindQq)
                        }
                    }

                    "weibo" -> {
                        binding.run {
                            setBindState(false, ivWb, tvBindWb)
                        }
                    }
                }
            }
        }
    }

    /**
     * WeiboManager is initialised with this activity before any tap can reach wbApi; the
     * isRegistered check keeps a repeated initView from registering with EventBus twice.
     */
    override fun initView() {
        WeiboManager.getInstance().init(this)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.run {
            // 微信
            tvBindWechat.setOnClickListener {
                // setBindState selects the label only while unlinked, so a selected label means
                // this tap links.
                if (tvBindWechat.isSelected) {
                    showConfirmDialog("绑定微信后\n可用微信登录墨页账号", "绑定后，将继续使用原有墨页账号的头像和昵称") {
                        wxApi.let {
                            // Requests an authorization code with user-info scope; the code comes
                            // back later as a WxAuthEvent handled in onMessageEvent.
                            val req = SendAuth.Req()
                            req.scope = "snsapi_userinfo"
                            it.sendReq(req)
                        }
                    }
                } else {
                    showConfirmDialog("确定要解除微信绑定", "解绑微信账号后将无法继续使用它登录墨页阅读") {
                        viewModel.setSocialType("weixin")
                    }
                }
            }
            // qq
            tvBindQq.setOnClickListener {
                if (tvBindQq.isSelected) {
                    showConfirmDialog("绑定QQ后\n可用QQ登录墨页账号", "绑定后，将继续使用原有墨页账号的头像和昵称") {
                        // Without a live session, login opens QQ authorization and reports back
                        // through onComplete, onError or onCancel below.
                        if (!tencent.isSessionValid) {
                            tencent.login(this@OtherBindActivity, "all", this@OtherBindActivity)
                        } else {
                            // An earlier QQ login is still valid: bind with its access token.
                            viewModel.requestBind("qq", "", tencent.accessToken)
                        }
                    }
                } else {
                    showConfirmDialog("确定要解除QQ绑定", "解绑QQ账号后将无法继续使用它登录墨页阅读") {
                        viewModel.setSocialType("qq")
                    }
                }
            }
            // 微博
            tvBindWb.setOnClickListener {
                if (tvBindWb.isSelected) {
                    showConfirmDialog("绑定微博后\n可用微博登录墨页账号", "绑定后，将继续使用原有墨页账号的头像和昵称") {
                        // Binding needs the Weibo app installed; without it the loading shown by
                        // the dialog is closed and a toast asks the user to install it.
                        if (wbApi.isWBAppInstalled) {
                            showLoading()
                            wbApi.authorizeClient(this@OtherBindActivity, object : WbAuthListener {
                                override fun onComplete(oauth2AccessToken: Oauth2AccessToken) {
                                    // A null access token is sent as an empty string.
                                    viewModel.requestBind(
                                        "weibo",
                                        "",
                                        oauth2AccessToken.accessToken ?: ""
                                    )
                                }

                                override fun onError(uiError: com.sina.weibo.sdk.common.UiError) {
                                    dismissLoading()
                                }

                                override fun onCancel() {
                                    dismissLoading()
                                }
                            })
                        } else {
                            dismissLoading()
                            ToastUtils.showShort("请安装新浪微博app")
                        }
                    }
                } else {
                    showConfirmDialog("确定要解除微博绑定", "解绑微博账号后将无法继续使用它登录墨页阅读") {
                        viewModel.setSocialType("weibo")
                    }
                }
            }

        }
    }

    /**
     * The icon is selected when linked and the label when not; for example, true gives a selected
     * icon, an unselected label and the text 解绑, so a click unlinks.
     */
    private fun setBindState(isSelected: Boolean, imageView: View, textView: TextView) {
        imageView.isSelected = isSelected
        textView.isSelected = !isSelected
        textView.text = if (isSelected) {
            "解绑"
        } else {
            "绑定"
        }
    }

    /**
     * The dialog can't be dismissed by touching outside; confirming shows loading and then runs
     * the action, and cancelling runs nothing.
     */
    private fun showConfirmDialog(title: String, msg: String, confirmCallBack: () -> Unit) {
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .asConfirm(
                title, msg, "取消", "确定", {
                    showLoading()
                    confirmCallBack.invoke()
                }, null, false, com.dalrevex.modulecommon.R.layout.common_dialog_common
            ).show()
    }

    /**
     * Passes each activity result to both the Weibo and the QQ SDK so their authorizations can
     * finish and reach their listeners.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        wbApi.authorizeCallback(this, requestCode, resultCode, data)
        Tencent.onActivityResultData(requestCode, resultCode, data, this)
    }

    /**
     * QQ hands back an object whose string form is parsed as JSON into QqLoginResult; binding is
     * requested only if its accessToken passes hasText.
     */
    override fun onComplete(result: Any?) {
        val resultString = result.toString()
        Gson().fromJson(resultString, QqLoginResult::class.java).let {
            if (it.accessToken.hasText()) {
                viewModel.requestBind(
                    "qq",
                    "",
                    it.accessToken
                )
            }
        }
    }

    /**
     * Warning, cancel and error from QQ only close the loading shown by the confirm dialog.
     */
    override fun onWarning(code: Int) {
        dismissLoading()
    }

    override fun onCancel() {
        dismissLoading()
    }

    override fun onError(error: UiError?) {
        dismissLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in initView so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread because it updates the loading UI; event.code is passed as
     * requestBind's second argument, where the QQ and Weibo calls pass an empty string and their
     * token third.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: WxAuthEvent) {
        run {
            showLoadingMessage("登录中...")
            viewModel.requestBind("weixin", event.code)
        }
    }
}
