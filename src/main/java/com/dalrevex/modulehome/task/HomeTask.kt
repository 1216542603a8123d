/*
 * Startup task that, when run, registers an ad-click listener and then creates a silent read-aloud
 * notification channel. jumpFromBanner turns an AdBean's adType and adUrl into one of three
 * actions: an ARouter navigation, a NovelUtils call, or a web view URL. For most types adUrl
 * carries a numeric id; for the others it carries a web address.
 */
package com.dalrevex.modulehome.task

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.os.Build
import app.util.hasText
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.bean.AdBean
import com.dalrevex.modulecommon.ext.UrlPrefix
import com.dalrevex.modulecommon.launchstarter.task.Task
import com.dalrevex.modulecommon.utils.ADSkipUtils
import com.dalrevex.union_basic.utils.AppUtils
import com.dalrevex.union_basic.utils.StorageUtil

class HomeTask : Task() {

    override fun run() {
        // Null ads passed to the listener are dropped; only a non-null AdBean reaches
        // jumpFromBanner.
        ADSkipUtils.setOnAdJumpListener(){
            it?.let {
                jumpFromBanner(it)
            }
        }
        createReadAloudChannel()
    }

    private fun createReadAloudChannel() {
        // 仅 Android 8.0+ 需要显式渠道；低版本默认渠道已可用
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

        // Notifications must be posted with this same id to get the silent settings configured
        // below.
        val channelId = "channel_read_aloud"

        val channel = NotificationChannel(
            /* id = */ channelId,
            /* name = */ "朗读",
            /* importance = */ NotificationManager.IMPORTANCE_DEFAULT // 中等重要性：显示但不打扰
        ).apply {
            enableLights(false)
            enableVibration(false)
            setSound(null, null) // 静音（静音通知）
        }

        // The as? cast gives null when the service is not a NotificationManager, and then no
        // channel is created and no error is raised.
        val notificationManager = AppUtils.getCurrentApplication().getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        // Re-creating a channel with an existing id does not override importance or sound settings
        // the user has changed, so running this on every launch keeps user choices.
        notificationManager?.createNotificationChannels(listOf(channel))
    }
    override fun isEnabled(): Boolean {
        return true
    }

    /**
     * Types 1 to 6 and 10 parse adUrl with toInt, so for them it must be plain integer text or
     * NumberFormatException is thrown. Types 7, 9 and 11 ignore adUrl. Type 8 and the default case
     * use it as a web address.
     */
    private fun jumpFromBanner(banner: AdBean){
        // 根据广告类型跳转到对应页面
        when(banner.adType){
            1 -> NovelUtils.updateStatus(banner.adUrl.toInt())
            2 -> {
                ARouter.getInstance().build("/forum/activity/forum_detail").withInt("mThreadId", banner.adUrl.toInt()).navigation()
            }
            3 -> {
                ARouter.getInstance().build("/novel/activity/activity_special").withInt("mId", banner.adUrl.toInt()).navigation()
            }
            // Types 4 and 6 open the same column detail page with the same extra.
            4, 6 -> {
                ARouter.getInstance().build("/column/activity/column_detail").withInt("mColumnId", banner.adUrl.toInt()).navigation()
            }
            5 -> {
                ARouter.getInstance().build("/column/activity/column_article_detail").withInt("mArticleId", banner.adUrl.toInt()).navigation()
            }
            9 -> {
                ARouter.getInstance().build("/mall/activity/mall_main").navigation()
            }
            11 ->{
                NovelUtils.unlockChapter(2)
            }
            10 ->{
                ARouter.getInstance().build("/mall/activity/product_details").withInt("productId", banner.adUrl.toInt()).navigation()
            }
            7 -> {
                ARouter.getInstance().build("/column/activity/column_category").navigation()
            }
            8 -> {
                // The invite page opens only for a logged-in user with non-null user info. It
                // receives adUrl plus the query, e.g. adUrl X, token T and user id U give
                // X?token=T&userId=U.
                MyUtils.runIfLoggedIn {
                    val mInfo = MyUtils.getUserInfo()
                    mInfo?.let {
                        ARouter.getInstance().build("/my/activity/invite")
                            .withString("mUrl", banner.adUrl + "?token=" + it.tokenValue + "&userId=" + it.userId).navigation()
                    }
                }
            }
            else -> {
                // Any other adType, including 0 or negative values, lands here and opens the
                // shared web view.
                var mUrl = StorageUtil.getString("user_token_key")
                // The token goes only to the app's own host, never to an outside address.
                mUrl = if (mUrl.hasText() && Uri.parse(banner.adUrl).host == Uri.parse(UrlPrefix.baseUrl).host){
                    "?token=$mUrl"
                }else{
                    ""
                }
                // E.g. stored token T and an adUrl X on the base host give X?token=T. A missing or
                // empty token, or a different host, leaves adUrl unchanged.
                ARouter.getInstance().build("/common/activity/webview").withString("mUrl", banner.adUrl + mUrl).navigation()
            }
        }
    }
}
