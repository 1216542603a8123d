/*
 * Shows a centered sign-in popup whose layout depends on the constructor's cancel text and date,
 * and lets the user watch a rewarded video from one of two ad platforms. Tapping tv_content shows
 * a loading popup, asks ADManager which platform serves "sign", then loads either the ylh
 * RewardVideoAD or the csj TTRewardVideoAd. Load and error callbacks dismiss the loading popup.
 * When a video finishes, this dialog and index go to DialogUtils.showAdSigDialog; closing reports
 * finishAd(0) and a load error reports finishAd(-1). AdResultCallback then rewrites the dialog
 * into a reward summary through bindGoldView, so it must run after the popup content is
 * initialized.
 */
package com.zenleno.ireader.home.ui.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd.RewardAdInteractionListener
import com.lxj.xpopup.XPopup
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError
import com.zenleno.ireader.R
import com.zenleno.ireader.home.server.ADManager
import com.zenleno.libbase.utils.ScreenUtils
import com.zenleno.libbase.utils.logger.LoggerManager
import com.zenleno.libservice.server.entity.ADResult
import com.zenleno.libservice.ui.dialog.BaseCenterPopupView

/**
 * 签到对话框
 * @property tips String
 * @property gold Int
 * @property signCount Int
 */
open class SignDialog(
        context: Context,
        private val tips: String,
        private val cancle: String,
        private val confirm: String,
        private val gold: Int,
        private val signCount: Int,
        private val date: String,
        private val isRes: Boolean,
        private val index: Int,
        private var finishAd: (Int)->Unit = {},
) : BaseCenterPopupView(context) {

    // Set only by csj callbacks: false once the ad material arrives, true once the video file is
    // cached.
    private var isLoaded = false
    // Flips to true on the first download-progress callback and is never reset within this dialog.
    private var hasShowDownloadActive = false
    // Log tag; the nested AdResultCallback also reads it through its dialog reference.
    private val tag = "SignDialog"
    // Placement id handed to the RewardVideoAD constructor on the ylh path.
    private val ylhPosId = "YOUR_YLH_POS_ID"
    // Code id passed to loadCsjRewardVideoAd from the click handler on the csj path.
    private val csjPosId = "YOUR_CSJ_POS_ID"
    // Built once on first use and reused by both platforms; outside touches cannot dismiss it, so
    // only the load and error callbacks close it.
    private val loadingDialog by lazy {
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .hasShadowBg(true)
            .asLoading("加载广告")
    }

    // Created lazily, so the csj SDK object exists only once the csj path is taken.
    private val ttAdNative: TTAdNative by lazy {
        TTAdSdk.getAdManager().createAdNative(context)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_sign
    }

    // Constructed on first access in loadRewardVideo, so the listener is attached once and reused
    // for later loads. onVideoCached can refer back to rewardVideoAd because it only fires after
    // loadAD, when the lazy value is already set.
    private val rewardVideoAd: RewardVideoAD by lazy {
        // 1. 创建激励视频广告实例（加载广告数据）
        val rewardVideoAD = RewardVideoAD(context, ylhPosId, object : RewardVideoADListener {

            // Wraps each callback name in dashes so the sequence stands out in the log.
            private fun printCallbackInfo(callbackFun: String) {
                LoggerManager.d(tag, "---------$callbackFun---------")
            }

            // Ad data has arrived but the video may not be cached yet, so showing waits for
            // onVideoCached.
            override fun onADLoad() {
                loadingDialog.dismiss()
                // 广告数据加载成功回调
                printCallbackInfo("onADLoad")
            }

            override fun onVideoCached() {
                printCallbackInfo("onVideoCached")
                // With isRes false the ad plays as soon as it is cached; with isRes true this
                // class never shows it. The cast throws if the dialog was built with a
                // non-Activity context.
                if (!isRes) {
                    // 视频缓存完成后展示激励视频广告
                    rewardVideoAd.showAD(context as Activity)
                }
            }

            override fun onADShow() {
                // 广告展示时的回调
                printCallbackInfo("onADShow")
            }

            override fun onADExpose() {
                // 广告曝光时的回调
                printCallbackInfo("onADExpose")
            }

            // Only logs; the follow-up flow starts from onVideoComplete instead.
            override fun onReward() {
                printCallbackInfo("onReward")
            }

            override fun onADClick() {
                // 广告点击时的回调
                printCallbackInfo("onADClick")
            }

            override fun onVideoComplete() {
                // 广告激励视频播放结束
                printCallbackInfo("onVideoComplete")
                // Runs when playback ends, before the close callback, handing this dialog and its
                // index to DialogUtils.
                DialogUtils.showAdSigDialog(this@SignDialog, index)
            }

            override fun onError(error: AdError?) {
                loadingDialog.dismiss()
                // 广告错误时的回调，广告加载失败也是这个回调
                printCallbackInfo("onError, error code: ${error?.errorCode}, error msg: ${error?.errorMsg}")
                // -1 tells the caller that loading or playback failed.
                finishAd(-1)
            }

            override fun onADClose() {
                printCallbackInfo("onADClose")
                // Reports 0 on every close, whether or not the video was watched to the end.
                finishAd(0)
                // 激励视频广告页面关闭的回调
                // 用户点击 "X" 或 "领取奖励" 按钮
            }

        }, false)
        rewardVideoAD
    }

    // Triggers the listener's onADLoad, then onVideoCached, or onError on failure.
    private fun loadRewardVideo() {
        // 2. 广告数据拉取成功，才可进行广告展示
        rewardVideoAd.loadAD()
    }

    // Requests a csj reward video with a 500x500 express size; showing happens in the
    // onRewardVideoCached overload that receives the ad.
    private fun loadCsjRewardVideoAd(codeId:String) {
        //step4:创建广告请求参数AdSlot,具体参数含义参考文档
        val adSlot = AdSlot.Builder()
            .setCodeId(codeId)
            .setAdLoadType(TTAdLoadType.LOAD)
            .setExpressViewAcceptedSize(500f, 500f)
            .build()


        //step5:请求广告，对请求回调的广告作渲染处理
        ttAdNative.loadRewardVideoAd(
            adSlot,
            object : TTAdNative.RewardVideoAdListener {
                // Same failure contract as the ylh path: dismiss loading, log, report -1.
                override fun onError(code: Int, message: String) {
                    loadingDialog.dismiss()
                    LoggerManager.d(tag, "Callback --> onError: $code, $message")
                    finishAd(-1)
                }

                /**
                 * 视频广告加载后, 视频资源缓存到本地的回调，在此回调后，播放本地视频，流畅不阻塞。
                 */
                override fun onRewardVideoCached() {
                    // This no-argument variant only sets the flag; the overload at the end of the
                    // listener shows the ad.
                    LoggerManager.d(tag, "Callback --> onRewardVideoCached")
                    isLoaded = true
                }

                /**
                 * 视频广告素材加载到，如title,视频url等，不包括视频文件
                 * @param ad
                 */
                override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                    // Listeners are attached here, before the cached callback plays the ad, so
                    // completion and close are reported from the first frame.
                    loadingDialog.dismiss()
                    LoggerManager.d(tag, "Callback --> onRewardVideoAdLoad")
                    isLoaded = false
                    ad.setRewardAdInteractionListener(
                        object : RewardAdInteractionListener {
                            override fun onAdShow() {
                            }

                            /**
                             * 视频播放完成回调
                             */
                            override fun onVideoComplete() {
                                // Mirrors the ylh onVideoComplete, so both platforms lead into the
                                // same follow-up dialog.
                                DialogUtils.showAdSigDialog(this@SignDialog, index)
                            }

                            /**
                             * 视频播放失败回调
                             */
                            override fun onVideoError() {

                            }

                            /**
                             * 用户按下关闭键，卸载广告
                             */
                            override fun onAdClose() {
                                // Close reports 0, matching ylh onADClose.
                                finishAd(0)
                            }

                            override fun onAdVideoBarClick() {
                            }

                            override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?) {

                            }

                            override fun onSkippedVideo() {

                            }


                        })

                    // The replay listener repeats the main one, so a replayed video also opens the
                    // follow-up dialog and reports close.
                    ad.setRewardPlayAgainInteractionListener(object : RewardAdInteractionListener {
                        override fun onAdShow() {
                        }

                        override fun onVideoComplete() {
                            DialogUtils.showAdSigDialog(this@SignDialog, index)
                        }

                        override fun onVideoError() {

                        }

                        override fun onAdClose() {
                            finishAd(0)
                        }

                        override fun onAdVideoBarClick() {
                        }

                        override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?) {
                        }

                        override fun onSkippedVideo() {
                        }

                    })

                    //设置下载监听
                    ad.setDownloadListener(object : TTAppDownloadListener {
                        override fun onIdle() {

                        }

                        override fun onDownloadActive(
                            totalBytes: Long,
                            currBytes: Long,
                            fileName: String?,
                            appName: String?
                        ) {
                            // Only records that a download started; nothing else happens on
                            // progress.
                            if (!hasShowDownloadActive) {
                                hasShowDownloadActive = true
                            }
                        }

                        override fun onDownloadPaused(
                            totalBytes: Long,
                            currBytes: Long,
                            fileName: String?,
                            appName: String?
                        ) {
                        }

                        override fun onDownloadFailed(
                            totalBytes: Long,
                            currBytes: Long,
                            fileName: String?,
                            appName: String?
                        ) {
                        }

                        override fun onDownloadFinished(
                            totalBytes: Long,
                            fileName: String?,
                            appName: String?
                        ) {
                        }

                        override fun onInstalled(fileName: String?, appName: String?) {
                        }
                    })
                }


                // Plays the ad as soon as the video is cached, using the custom scene with a label
                // text; the Activity cast has the same requirement as the ylh path.
                override fun onRewardVideoCached(rewardVideoAd: TTRewardVideoAd) {
                    LoggerManager.d(tag, "Callback --> onRewardVideoCached")
                    isLoaded = true
                    //广告关键参数设置，必须
                    rewardVideoAd.showRewardVideoAd(
                        context as Activity,
                        TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "签到看广告奖书币"
                    )


                }
            })

    }


    /**
     * 广告结果回调
     */
    class AdResultCallback(private val dialog: SignDialog) :(ADResult)->Unit{
        /**
         * Declared as a function type so it can be passed wherever an (ADResult)->Unit is
         * expected, updating the dialog it was built with.
         */
        override fun invoke(adResult: ADResult) {
            // 奖励书币
            LoggerManager.d(dialog.tag, "gold:${adResult.gold}")
            // Hands the reward amount to the dialog so it switches to the reward summary layout.
            dialog.bindGoldView(adResult.gold)
        }

    }

    /**
     * 绑定书币数
     */
    private fun bindGoldView(gold:Double) {
        // Switches the dialog to a reward summary: icon and type label shown, cancel and ad tip
        // hidden, title padding matching the dated layout. gold is a Double, so 10.0 renders as
        // "+10.0 书币" and "+10.0".
        findViewById<ImageView>(R.id.icon_iv).visibility = View.VISIBLE
        findViewById<TextView>(R.id.type_tv).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_title).setPadding(ScreenUtils.dpToPx(20),
            ScreenUtils.dpToPx(72), ScreenUtils.dpToPx(20), 0)
        findViewById<TextView>(R.id.tv_cancel).visibility = View.GONE
        findViewById<TextView>(R.id.tv_title).text = "+$gold 书币"
        findViewById<TextView>(R.id.tv_content).text = "满意收下"
        // Replaces the ad-loading click listener, so a second tap closes the dialog instead of
        // loading another ad.
        findViewById<TextView>(R.id.tv_content).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.ad_tip).visibility = View.GONE
        findViewById<TextView>(R.id.type_tv).text = "成功奖励"
        findViewById<TextView>(R.id.tv_confirm).text = "+${gold}"
    }

    override fun initPopupContent() {
        // Called first so the layout is inflated before any findViewById lookup below.
        super.initPopupContent()
        // 点击后按广告平台加载激励视频
        findViewById<TextView>(R.id.tv_content).setOnClickListener {
            // Shown before the platform lookup and closed only by a platform load or error
            // callback.
            loadingDialog.show()
            // Asks ADManager for the platform configured under "sign". Only "csj" and "ylh" start
            // a load; any other type starts none.
            ADManager.adPlatformType("sign") {
                when (it.type) {
                    "csj" -> loadCsjRewardVideoAd(csjPosId)
                    "ylh" -> {
                      loadRewardVideo()
                    }
                }
            }

        }
        findViewById<TextView>(R.id.tv_cancel).text = cancle
        // An empty cancel text hides the cancel button entirely.
        findViewById<TextView>(R.id.tv_cancel).visibility = if (cancle.isEmpty()) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.tv_content).text = confirm
        // 不需要
        if (cancle == "不需要") {
            // The "不需要" variant is a plain message: tips become the title with 20dp top padding,
            // and the icon, type label and ad tip are hidden.
            findViewById<ImageView>(R.id.icon_iv).visibility = View.GONE
            findViewById<TextView>(R.id.type_tv).visibility = View.GONE
            findViewById<TextView>(R.id.tv_title).text = tips
            findViewById<TextView>(R.id.tv_title).setPadding(ScreenUtils.dpToPx(20), ScreenUtils.dpToPx(20),
                ScreenUtils.dpToPx(20), 0)
            findViewById<TextView>(R.id.ad_tip).visibility = View.GONE
        }else {
            // 日期为空，只是签到
            if (date.isEmpty()) {
                // With no date this is a bare sign-in notice. The dismiss listener set below
                // replaces the ad-loading listener set earlier, so tapping only closes.
                findViewById<ImageView>(R.id.icon_iv).visibility = View.GONE
                findViewById<TextView>(R.id.type_tv).visibility = View.GONE
                findViewById<TextView>(R.id.tv_cancel).visibility = View.GONE
                findViewById<TextView>(R.id.ad_tip).visibility = View.GONE
                findViewById<TextView>(R.id.tv_title).text = tips
                findViewById<TextView>(R.id.tv_title).setPadding(ScreenUtils.dpToPx(20), ScreenUtils.dpToPx(30),
                    ScreenUtils.dpToPx(20), ScreenUtils.dpToPx(10))
                findViewById<TextView>(R.id.tv_title).setTextColor(context.resources.getColor(R.color.color_title))
                findViewById<TextView>(R.id.tv_content).setOnClickListener { dismiss() }
            } else {
                // The dated variant shows the gold and weekly streak, for example signCount 3
                // gives "本周连续签到3 天", and moves tips into the ad tip line.
                findViewById<TextView>(R.id.tv_confirm).text = "+${gold}"
                findViewById<TextView>(R.id.tv_title).text = "本周连续签到${signCount} 天"
                findViewById<TextView>(R.id.ad_tip).text = tips
                findViewById<TextView>(R.id.tv_title).setPadding(ScreenUtils.dpToPx(20),
                    ScreenUtils.dpToPx(72), ScreenUtils.dpToPx(20), 0)

            }
        }

    }


}
