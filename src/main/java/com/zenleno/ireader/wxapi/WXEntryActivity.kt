/*
 * Receives WeChat SDK callbacks for this app, turns login results into a WxAuthEvent on the
 * default EventBus, and then closes. Each launch or new intent is passed to the SDK, which calls
 * onReq or onResp back on this activity. A successful login posts the auth code. A cancelled or
 * failed login posts an empty string, so listeners must treat an empty value as no login.
 */
package com.zenleno.ireader.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.dalrevex.modulecommon.base.CommonBean
import com.dalrevex.union_basic.logger.LoggerManager
import app.model2.WxAuthEvent
import org.greenrobot.eventbus.EventBus

class WXEntryActivity : Activity(),
    IWXAPIEventHandler {

    /**
     * Created on first use, which is the handleIntent call in onCreate.
     */
    private val wxApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(this, CommonBean.wxOpenAppId, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxApi.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see the new callback data instead of
        // the launching intent.
        setIntent(intent)
        wxApi.handleIntent(intent, this)
    }

    /**
     * Incoming requests are not handled; the activity just closes.
     */
    override fun onReq(req: BaseReq) {
        finish()
    }

    override fun onResp(resp: BaseResp) {
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                when (resp.type) {
                    //取消登录
                    ConstantsAPI.COMMAND_SENDAUTH -> {
                        LoggerManager.logDebug("登录取消")
                        EventBus.getDefault().post(WxAuthEvent(""))
                        finish()
                    }
                    ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> {
                        LoggerManager.logInfo("JavaUnity", "分享取消")
                    }
                }
            }
            BaseResp.ErrCode.ERR_OK -> {
                // For ERR_OK, responses of any type other than login post nothing.
                when (resp.type) {
                    //成功,登录回调
                    ConstantsAPI.COMMAND_SENDAUTH -> {
                        // The cast relies on the type being COMMAND_SENDAUTH; its code field is
                        // what listeners receive.
                        val authResp = resp as SendAuth.Resp
                        val token = authResp.code
                        EventBus.getDefault().post(WxAuthEvent(token))
                    }
                }
            }
            else ->{
                // Every other error code posts an empty value, including for share responses.
                EventBus.getDefault().post(WxAuthEvent(""))
            }
        }
        // Runs for every response, so the activity closes whatever the outcome.
        finish()
    }
}
