/*
 * Receives JPush callbacks and routes them. Tag, alias, mobile-number and tag-check results go to
 * TagAliasOperatorHelper before the base implementation runs. A custom message's extra JSON is
 * parsed into a push bean and posted on the default EventBus. An opened notification first
 * launches the main screen if it is not alive, then hands its parsed extras to FloatingAdUtils.
 * The remaining callbacks only log. Nothing is shared between callbacks but the log tag, and each
 * message builds its own Gson.
 */
package com.dalrevex.modulehome.jgpush

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageService
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.Gson
import com.dalrevex.union_basic.logger.LoggerManager
import app.search.PushBean as PushExtraBean
import org.greenrobot.eventbus.EventBus

class PushMessageService : JPushMessageService() {
    private val TAG = "PushMessageService"


    override fun onAliasOperatorResult(context: Context?, jPushMessage: JPushMessage) {
        TagAliasOperatorHelper.getInstance().onAliasOperatorResult(context, jPushMessage)
        super.onAliasOperatorResult(context, jPushMessage)
    }

    override fun onCheckTagOperatorResult(context: Context?, jPushMessage: JPushMessage) {
        TagAliasOperatorHelper.getInstance().onCheckTagOperatorResult(context, jPushMessage)
        super.onCheckTagOperatorResult(context, jPushMessage)
    }

    override fun onCommandResult(context: Context?, cmdMessage: CmdMessage) {
        LoggerManager.logDebug(tag = TAG, content = "[onCommandResult] $cmdMessage")
    }

    override fun onConnected(context: Context?, isConnected: Boolean) {
        LoggerManager.logDebug(tag = TAG, content = "[onConnected] $isConnected")
    }

    override fun onMessage(context: Context?, customMessage: CustomMessage) {
        LoggerManager.logDebug(tag = TAG, content = "[onMessage] $customMessage")
        val extra: String = customMessage.extra
        LoggerManager.logDebug(tag = TAG, content = "[extra]$extra")
        // An empty extra skips parsing, so no event is posted for that message.
        if (!TextUtils.isEmpty(extra)) {
            // Gson maps matching JSON keys onto the bean's fields; a malformed string makes
            // fromJson throw, and nothing here catches it.
            val pushExtra = Gson().fromJson(
                extra,
                PushExtraBean::class.java
            )
            // Subscribers registered on the default bus for this bean type receive it.
            EventBus.getDefault().post(pushExtra)
        }
    }

    override fun onMobileNumberOperatorResult(context: Context?, jPushMessage: JPushMessage) {
        TagAliasOperatorHelper.getInstance().onMobileNumberOperatorResult(context, jPushMessage)
        super.onMobileNumberOperatorResult(context, jPushMessage)
    }

    override fun onMultiActionClicked(context: Context?, intent: Intent) {
        LoggerManager.logDebug(tag = TAG, content = "[onMultiActionClicked] 用户点击了通知栏按钮")
        // The !! throws if the intent carries no extras bundle, while a missing key only yields
        // null and returns below.
        val nActionExtra: String? = intent.extras!!.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA")
        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            LoggerManager.logDebug(tag = TAG, content = "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null")
            return
        }
        // Matches are exact string comparisons, and every branch only logs.
        if (nActionExtra == "my_extra1") {
            LoggerManager.logDebug(tag = TAG, content = "[onMultiActionClicked] 用户点击通知栏按钮一")
        } else if (nActionExtra == "my_extra2") {
            LoggerManager.logDebug(tag = TAG, content = "[onMultiActionClicked] 用户点击通知栏按钮二")
        } else if (nActionExtra == "my_extra3") {
            LoggerManager.logDebug(tag = TAG, content = "[onMultiActionClicked] 用户点击通知栏按钮三")
        } else {
            LoggerManager.logDebug(tag = TAG, content = "[onMultiActionClicked] 用户点击通知栏按钮未定义")
        }
    }

    override fun onNotificationSettingsCheck(context: Context?, isOn: Boolean, source: Int) {
        // The base implementation runs before the log line.
        super.onNotificationSettingsCheck(context, isOn, source)
        LoggerManager.logDebug(tag = TAG, content = "[onNotificationSettingsCheck] isOn:$isOn,source:$source")
    }

    override fun onNotifyMessageArrived(context: Context?, message: NotificationMessage) {
        LoggerManager.logDebug(tag = TAG, content = "[onNotifyMessageArrived] $message")
    }

    override fun onNotifyMessageDismiss(context: Context?, message: NotificationMessage) {
        LoggerManager.logDebug(tag = TAG, content = "[onNotifyMessageDismiss] $message")
    }

    override fun onNotifyMessageOpened(context: Context?, message: NotificationMessage) {
        LoggerManager.logDebug(tag = TAG, content = "[onNotifyMessageOpened] $message")
        // The check is by package and class name; if no such activity exists, the route path
        // starts it, and handling continues below either way.
        if (!ActivityUtils.isActivityExists("com.dalrevex.modulehome.ui", "MainActivity")) {
            ARouter.getInstance().build("/home/activity/main").navigation()
        }
        val extra = message.notificationExtras
        if (!TextUtils.isEmpty(extra)) {
            val pushExtra = Gson().fromJson(
                extra,
                PushExtraBean::class.java
            )
            // The parsed bean is passed on whether or not the main screen had to be launched.
            FloatingAdUtils.dispatchPushBean(pushExtra)
        }
    }

    override fun onRegister(context: Context, registrationId: String) {
        LoggerManager.logDebug(tag = TAG, content = "[onRegister] $registrationId")
        // The broadcast carries only the action, so receivers do not get the registration id,
        // which is only logged.
        val intent = Intent("com.jiguang.demo.register")
        context.sendBroadcast(intent)
    }

    override fun onTagOperatorResult(context: Context?, jPushMessage: JPushMessage) {
        TagAliasOperatorHelper.getInstance().onTagOperatorResult(context, jPushMessage)
        super.onTagOperatorResult(context, jPushMessage)
    }

}
