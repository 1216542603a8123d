/*
 * Sends a WeChat Pay request built from server-issued JSON after checking that the WeChat app is
 * installed. pay() checks installation with an API instance for appId and shows a toast if the app
 * is missing. sendPayRequest parses the JSON into WXPayResult and sends a PayReq filled field by
 * field.
 */
package pay.flow

import android.app.Activity
import android.widget.Toast
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.dalrevex.union_basic.utils.AppUtils
import pay.result.WXPayResult

class WeChatPayer(
    activity: Activity,
    private val appId: String,
    private val orderInfo: String
) {
    private fun sendPayRequest(orderInfo: String) {
        val json = orderInfo
        val gson = Gson()
        // Malformed JSON makes Gson throw here, and the appid inside the JSON, not the
        // constructor's appId, is the one registered and sent.
        val payResult = gson.fromJson(json, WXPayResult::class.java)

        val api = WXAPIFactory.createWXAPI(AppUtils.getCurrentApplication(), null)
        api.registerApp(payResult.appid)
        val request = PayReq()
        // APPID
        request.appId = payResult.appid
        // 商户号
        request.partnerId = payResult.partnerid
        // 预支付网关返回的id
        request.prepayId = payResult.prepayid
        // 扩展字段
        request.packageValue = payResult.mpackage
        // 随机字符串
        request.nonceStr = payResult.noncestr
        // 时间戳
        request.timeStamp = payResult.timestamp
        // 签名
        request.sign = payResult.sign
        // 发送请求到微信终端程序进行支付操作
        api.sendReq(request)
    }

    fun pay() {
        // 获取到wxapi的IWXAPI实例
        val wxapi = WXAPIFactory.createWXAPI(AppUtils.getCurrentApplication(), appId, true)
        // 判断是否安装了微信APP
        val isWXAppInstalled = wxapi.isWXAppInstalled
        if (isWXAppInstalled) {
            sendPayRequest(orderInfo)
        } else {
            Toast.makeText(AppUtils.getCurrentApplication(), "请先安装微信App", Toast.LENGTH_LONG).show()
        }
    }
}
