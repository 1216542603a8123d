/*
 * Logs in over a WebSocket as soon as the connection opens, then watches server text for box
 * entries. The login frame is a BoxSendBean serialized by Gson, carrying the stored token, the
 * platform, a device id and the app version. Parsed BoxBean data is appended to the shared
 * CommonBean.bannerList, and errors and closes are only logged.
 */
package com.dalrevex.modulehome.logic

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.base.CommonBean
import com.dalrevex.modulecommon.bean.BoxBean
import com.dalrevex.union_basic.logger.LoggerManager
import com.dalrevex.union_basic.network.ApiResponse
import com.dalrevex.union_basic.utils.AppUtils
import com.dalrevex.union_basic.utils.StorageUtil
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import java.net.URI

open class BoxWebSocketClient(uri: URI?) : WebSocketClient(uri) {
    //连接开启回调，发送登录消息
    override fun onOpen(handshake: ServerHandshake?) {
        LoggerManager.logDebug("BoxWebSocketClient_onOpen()")
        // A missing token becomes an empty string, so the login frame is still sent when no user
        // token is stored.
        val token = StorageUtil.getString("user_token_key") ?: ""
        // The Android ID is sent only for a logged-in user; otherwise deviceIdentify is empty.
        val deviceIdentify = if(MyUtils.isLoggedIn()) AppUtils.getAndroidId() else "";
        send(
            Gson().toJson(
                BoxSendBean(
                    headers = HeadersBean(
                        token, "android", deviceIdentify, AppUtils.getVersionName()
                    ),
                    type = "login"
                )
            )
        )
    }

    //服务端消息回调，string为服务消息内容
    override fun onMessage(message: String?) {
        LoggerManager.logDebug("BoxWebSocketClient_message${message}")
        if (!message.isNullOrEmpty()) {
            if (message.contains("box_id")) {
                // Only messages containing box_id reach here; a parse failure yields null, and the
                // message is dropped without logging.
                val bean: ApiResponse<BoxBean>? = runCatching {
                    val token = object : TypeToken<ApiResponse<BoxBean>>() {}.type
                    val json: Any = Gson().fromJson(message, token)
                    json as? ApiResponse<BoxBean>
                }.getOrNull()
                if (bean != null) {
                    val data: BoxBean? = bean.data
                    // Each matching message appends an entry, and repeated box entries are not
                    // deduplicated.
                    if(data != null) CommonBean.bannerList.add(data)
                }
            }
        }
    }

    //发生错误回调，Exception发生错误信息
    override fun onError(ex: Exception?) {
        LoggerManager.logDebug("BoxWebSocketClient_onError${ex?.message}")
    }

    //关闭抛出消息，code消息码，reason：原因，remote：传回方是否关闭
    override fun onClose(code: Int, reason: String?, remote: Boolean) {
        LoggerManager.logDebug("BoxWebSocketClient_onClose${code}_${reason}")
    }

}
