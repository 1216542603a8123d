/*
 * Receives JPush callbacks. For an opened notification, the home screen is started if needed, then
 * notificationExtras is decoded as a PushBean and dispatched through FloatingAdUtils. Custom
 * messages are decoded the same way but only posted on the default EventBus, with no navigation.
 * Tag, alias, mobile-number and tag-check results go to TagAliasOperatorHelper before the
 * superclass handler; the remaining callbacks only log.
 */
package com.dalrevex.modulehome.jgpush

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import app.search.PushBean
import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.Gson
import com.dalrevex.union_basic.logger.LoggerManager
import org.greenrobot.eventbus.EventBus

class PushMessageReceiver : JPushMessageReceiver() {
    private val TAG = "PushMessageReceiver"
    override fun onNotifyMessageOpened(context: Context?, message: NotificationMessage) {
        LoggerManager.logDebug(TAG, "[onNotifyMessageOpened] $message")
        // Home is started when ActivityUtils.isActivityExists reports no MainActivity for this
        // package; OpenClickActivity makes the same decision from the running activity list
        // instead.
        if (!ActivityUtils.isActivityExists("com.dalrevex.modulehome.ui", "MainActivity")) {
            ARouter.getInstance().build("/home/activity/main")
                .navigation()
        }
        val nActionExtra = message.notificationExtras
        // An empty or null extras string means nothing to route, so the method returns after the
        // home check. Gson errors on malformed JSON are not caught here.
        if (TextUtils.isEmpty(nActionExtra)) return
        val bean: PushBean = Gson().fromJson(nActionExtra, PushBean::class.java)
        FloatingAdUtils.dispatchPushBean(bean)
    }

    override fun onMessage(context: Context?, customMessage: CustomMessage) {
        LoggerManager.logDebug(TAG, "[onMessage] $customMessage")
        val extras = customMessage.extra
        LoggerManager.logDebug(TAG, "[extra]$extras")
        // The bean goes only to EventBus subscribers and is not navigated; when no subscriber is
        // registered, the post reaches no handler.
        if (!TextUtils.isEmpty(extras)) {
            val bean: PushBean = Gson().fromJson(extras, PushBean::class.java)
            EventBus.getDefault().post(bean)
        }
    }


    override fun onMultiActionClicked(context: Context?, intent: Intent) {
        LoggerManager.logDebug(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮")
        // extras is asserted non-null with !!, so an intent without extras throws here. The extra
        // value only selects a log line below; no button value triggers any other action.
        val nActionExtra = intent.extras!!.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA")

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            LoggerManager.logDebug(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null")
            return
        }
        when (nActionExtra) {
            "my_extra1" -> LoggerManager.logDebug(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一")
            "my_extra2" -> LoggerManager.logDebug(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二")
            "my_extra3" -> LoggerManager.logDebug(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三")
            else -> LoggerManager.logDebug(
                TAG,
                "[onMultiActionClicked] 用户点击通知栏按钮未定义"
            )
        }
    }


    /** 注册成功回调，获取Registration Id
     * [context] 上下文
     * [registrationId] 注册成功的Id
     */
    override fun onRegister(context: Context, registrationId: String) {
        LoggerManager.logDebug(TAG, "[onRegister] $registrationId")
        // The broadcast carries only the action string, not the registration id, which is only
        // logged.
        val intent = Intent("com.jiguang.demo.register")
        context.sendBroadcast(intent)
    }

    override fun onConnected(context: Context?, isConnected: Boolean) {
        LoggerManager.logDebug(TAG, "[onConnected] $isConnected")
    }

    override fun onCommandResult(context: Context?, cmdMessage: CmdMessage) {
        LoggerManager.logDebug(TAG, "[onCommandResult] $cmdMessage")
    }

    override fun onTagOperatorResult(context: Context?, jPushMessage: JPushMessage) {
        // Each operator result goes to the helper first and then to the superclass handler.
        TagAliasOperatorHelper.getInstance().onTagOperatorResult(context, jPushMessage)
        super.onTagOperatorResult(context, jPushMessage)
    }


    override fun onCheckTagOperatorResult(context: Context?, jPushMessage: JPushMessage) {
        TagAliasOperatorHelper.getInstance().onCheckTagOperatorResult(context, jPushMessage)
        super.onCheckTagOperatorResult(context, jPushMessage)
    }

    override fun onAliasOperatorResult(context: Context?, jPushMessage: JPushMessage) {
        TagAliasOperatorHelper.getInstance().onAliasOperatorResult(context, jPushMessage)
        super.onAliasOperatorResult(context, jPushMessage)
    }


    override fun onMobileNumberOperatorResult(context: Context?, jPushMessage: JPushMessage) {
        TagAliasOperatorHelper.getInstance().onMobileNumberOperatorResult(context, jPushMessage)
        super.onMobileNumberOperatorResult(context, jPushMessage)
    }

    override fun onNotificationSettingsCheck(context: Context?, isOn: Boolean, source: Int) {
        super.onNotificationSettingsCheck(context, isOn, source)
        LoggerManager.logDebug(TAG, "[onNotificationSettingsCheck] isOn:$isOn,source:$source")
    }

    override fun onNotifyMessageArrived(context: Context?, message: NotificationMessage) {
        LoggerManager.logDebug(TAG, "[onNotifyMessageArrived] $message")
    }

    override fun onNotifyMessageDismiss(context: Context?, message: NotificationMessage) {
        LoggerManager.logDebug(TAG, "[onNotifyMessageDismiss] $message")
    }

}
