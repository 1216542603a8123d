/*
 * Receives WeChat SDK payment callbacks, logs each one, reports success on the LiveEventBus
 * channel "wx_pay_result" and then closes. Every intent, first or new, goes to the SDK, which
 * calls onReq or onResp back on this activity.
 */
package com.zenleno.ireader.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.dalrevex.modulecommon.base.CommonBean
import com.dalrevex.union_basic.logger.LoggerManager

/**
 *  微信支付
 */
class WXPayEntryActivity : Activity(),
        IWXAPIEventHandler {

        private val wxApi: IWXAPI by lazy {
                WXAPIFactory.createWXAPI(this, CommonBean.wxOpenAppId, true)
        }

        override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)

                wxApi.handleIntent(intent, this)

        }

        override fun onNewIntent(intent: Intent?) {
                super.onNewIntent(intent)
                // Keeps getIntent in step with the latest callback intent before handing it to the
                // SDK.
                setIntent(intent)
                wxApi.handleIntent(intent, this)
        }

        override fun onReq(req: BaseReq) {
                LoggerManager.logDebug("onReq:" + req)
                finish()
        }

        override fun onResp(resp: BaseResp) {
                LoggerManager.logDebug(
                        "onResp:" + resp.errCode + " ————" + resp.type
                )
                // Only errCode 0 together with type 5 posts "success"; any other pair posts
                // nothing, so listeners get no message on failure or cancel.
                if (resp.errCode == 0 && resp.type == 5) {
                        LiveEventBus.get<String>("wx_pay_result").post("success")   // 充值成功
                        finish()
                }

                // Reached for every response, so the activity always closes.
                finish()
        }

}
