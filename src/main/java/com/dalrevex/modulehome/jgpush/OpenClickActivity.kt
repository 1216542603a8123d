/*
 * A headless activity that a notification click opens. It makes sure the home screen exists, pulls
 * the push JSON from the intent, dispatches the n_extras payload through FloatingAdUtils, reports
 * the open to JPush and finishes. All of this runs from onCreate, and every path ends in finish().
 */
package com.dalrevex.modulehome.jgpush

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.search.PushBean
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.Gson
import com.dalrevex.union_basic.logger.LoggerManager
import org.json.JSONObject

class OpenClickActivity : Activity() {
    private val TAG = "OpenClickActivity"
    private val MSG_ID_KEY = "msg_id"
    private val ROM_TYPE_KEY = "rom_type"
    private val TITLE_KEY = "n_title"
    private val CONTENT_KEY = "n_content"
    private val EXTRAS_KEY = "n_extras"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(View(this))
        handleNotificationIntent()
    }

    private fun handleNotificationIntent() {
        // The home route is started first when no MainActivity is in the running activity list, so
        // the payload's screen is launched after home.
        if (ActivityUtils.getActivityList().none { it.javaClass.name == "com.dalrevex.modulehome.ui.MainActivity" }) {
            ARouter.getInstance().build("/home/activity/main")
                .navigation()
        }
        var content: String? = null
        val uri = intent.data
        if (uri != null) {
            content = uri.toString()
        }
        val extras = intent.extras
        // The intent's data URI wins; the JMessageExtra extra is read only when there is no URI.
        if (TextUtils.isEmpty(content) && extras != null) {
            content = extras.getString("JMessageExtra")
        }
        LoggerManager.logDebug(TAG, "msg content is $content")
        if (TextUtils.isEmpty(content)) {
            finish()
            return
        }
        try {
            val contentObject = JSONObject(content)
            val msgId = contentObject.optString(MSG_ID_KEY)
            // rom_type is read as an int, 0 when absent, and narrowed to a byte for
            // reportNotificationOpened.
            val romType = contentObject.optInt(ROM_TYPE_KEY).toByte()

            //极光自定义消息数据
            val jextras: String = contentObject.optString(EXTRAS_KEY)
            if (!TextUtils.isEmpty(jextras)) {
                val pushBean = Gson().fromJson(jextras, PushBean::class.java)
                FloatingAdUtils.dispatchPushBean(pushBean)
            }

            // Reporting comes after dispatch. A payload that makes dispatch throw, such as one
            // with a non-numeric id, skips the report and lands in the catch.
            JPushInterface.reportNotificationOpened(this, msgId, romType)
        } catch (e: Exception) {
            LoggerManager.logDebug(TAG, "parse notification error")
        }
        finish()
    }
}
