/*
 * Startup task that initialises Umeng analytics with the application, appKey, a fixed channel and
 * the phone device type. It then turns on manual page collection and process-event tracking.
 */
package com.dalrevex.modulehome.task

import android.content.pm.ApplicationInfo
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.dalrevex.modulecommon.CommonApplication
import com.dalrevex.modulecommon.launchstarter.task.Task
import com.dalrevex.union_basic.utils.AppUtils

class UMTask : Task() {

    companion object {
        /**
         * Read inside run, so any new value must be set before run executes.
         */
        var appKey : String = "YOUR_UMENG_APPKEY"
    }

    override fun run() {
        UMConfigure.init(AppUtils.getCurrentApplication(),appKey,"channel",UMConfigure.DEVICE_TYPE_PHONE,"")
        // Logging is on only for debuggable builds. A null application or applicationInfo gives
        // flags 0, so logging stays off.
        UMConfigure.setLogEnabled(((AppUtils.getCurrentApplication()?.applicationInfo?.flags ?: 0) and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL )

        UMConfigure.setProcessEvent(true)
    }

    override fun isEnabled(): Boolean {
        return false
    }
}
