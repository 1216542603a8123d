/*
 * Shows a branded splash screen, then opens the main screen once a countdown of three one-second
 * ticks runs out or a skip view is tapped. On first launch, when the stored flag reads true, a
 * welcome popup appears first: confirming it runs init, starts the timer and calls loadAds, and
 * cancelling it finishes the activity. On a regular launch, init and the timer start at once, and
 * loadAds, called from initEarly, observes the view model's banners and modules to show an
 * opening-screen ad. The timer, its task and countdown are shared state, released in finish,
 * onDestroy and onPause.
 */
package com.dalrevex.modulehome.ui

import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.XPopup
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.base.CommonBean
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.utils.ADSkipUtils
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulehome.R
import com.dalrevex.modulehome.databinding.HomeActivitySplashBinding
import com.dalrevex.modulehome.logic.HomeViewModel
import com.dalrevex.modulehome.task.InitUtils
import com.dalrevex.modulehome.ui.dialog.WelcomeDialog
import com.dalrevex.union_basic.ext.setMargins
import com.dalrevex.union_basic.logger.LoggerManager
import com.dalrevex.union_basic.utils.AppUtils
import com.dalrevex.union_basic.utils.StorageUtil
import util.dp
import java.util.Timer
import java.util.TimerTask

@Route(path = "/home/activity/splash")
class SplashActivity : BaseBindingActivity<HomeActivitySplashBinding>() {

    /////////////////////////////////////////////////////////////////////////////////////////////
    // 定时开屏页功能部分 分隔符
    /////////////////////////////////////////////////////////////////////////////////////////////

    private var timerTask: TimerTask? = null
    private var timer: Timer? = null
    /**
     * Counts timer ticks left before navigation. With a delay of 0 and a period of 1000, ticks
     * land at 0s (3→2), 1s (2→1) and 2s (1→0), so navigation happens about two seconds after the
     * timer starts.
     */
    private var countdown = 3

    private fun createCountdownTask(): TimerTask {
        return object : TimerTask() {
            override fun run() {
                // run executes on the Timer's background thread, so the decrement and navigation
                // are posted to the UI thread, where countdown is also reset and views are
                // touched.
                runOnUiThread {
                    --countdown
                    if (countdown <= 0) {
                        navigateToMain()
                    }
                }
            }
        }
    }

    private fun navigateToMain() {
        // A timer tick, the skip view and the ad click can all reach this. Once finish has run,
        // isFinishing is true, so later calls return without routing to main a second time.
        if (isFinishing || isDestroyed) return
        ARouter.getInstance().build("/home/activity/main").navigation()
        finish()
    }

    private fun onSkipClick(view:View){
        navigateToMain()
    }

    /////////////////////////////////////////////////////////////////////////////////////////////
    // 开屏页广告
    /////////////////////////////////////////////////////////////////////////////////////////////

    private val viewModel by viewModels<HomeViewModel>()

    private fun loadAds() {
        // A missing value reads as true, which counts as a first launch. While the flag reads
        // true, this method registers no observers.
        val status = StorageUtil.getBoolean("mmkv_first_key", true)
        if (!status) {
            //常规启动
            viewModel.setPosition("open_screen")
            viewModel.banners.observeKt {
                val banner = it.getOrNull()
                banner?.let { data ->
                    //广告数据接口返回，自有广告刷新，其它直接进入首页
                    when (data.data.type) {
                        "self" -> {
                            // An own ("self") ad keeps the splash open and asks the view model to
                            // refresh. Any other type goes straight to the main screen.
                            viewModel.refresh()
                        }
                        else -> {
                            navigateToMain()
                        }
                    }
                }

            }
            viewModel.modules.observeKt {
                val modules = it.getOrNull()
                modules?.let { data ->
                    //开屏页广告渲染
                    countdown = 3
                    binding.skipDetailsTv.visibility = View.VISIBLE
                    binding.skipTv.visibility = View.VISIBLE
                    binding.screenIv.visibility = View.VISIBLE
                    binding.skipDetailsTv.setOnClickListener {
                        // The splash routes to main first, then hands the ad data to ADSkipUtils.
                        navigateToMain()
                        ADSkipUtils.skipTo(data.data)
                    }
                    binding.screenIv.loadImage(AppUtils.getCurrentApplication(), data.data.adImg)
                    // For adType 1, adUrl holds the book id. toInt throws if that text is not an
                    // integer.
                    if (data.data.adType == 1) {
                        binding.addShellTv.visibility = View.VISIBLE
                        binding.addShellTv.setOnClickListener {
                            //小说加入书架
                            NovelUtils.getService().addBookshelfNew(data.data.adUrl.toInt(), null)
                        }
                    }
                }
            }
        }
    }

    /////////////////////////////////////////////////////////////////////////////////////////////
    // 页面设置
    /////////////////////////////////////////////////////////////////////////////////////////////

    override fun initEarly() {
        super.initEarly()
        // Registers the ad observers before initView runs, on every launch.
        loadAds()
    }

    override fun initView() {
        BarUtils.setNavBarVisibility(this, false)
        setTheme(R.style.Home_ZhiShuTheme)
        applyTopMarginsToViews()
        binding.sloganIv.visibility =
            if (CommonBean.currentSiteKey == "zs_app") {
                View.VISIBLE
            } else {
                View.GONE
            }

        binding.rootLayout.setBackgroundResource(
            if (SkinUtils.getSkinName() == "zhishu") {
                R.drawable.home_shape_gradient_primary_bg
            } else {
                com.dalrevex.modulecommon.R.color.common_bg_color
            }
        )

        // The logo gets a transparent background over the zhishu gradient and white on the plain
        // background otherwise.
        val logoColor = UnionColorUtils.getColor(
            if (SkinUtils.getSkinName() == "zhishu") {
                com.dalrevex.modulecommon.R.color.common_transparent
            } else {
                com.dalrevex.modulecommon.R.color.common_white
            }
        )
        binding.logoIv.setBackgroundColor(logoColor)
        binding.logoIv.setImageResource(
            when (CommonBean.currentSiteKey) {
                "zs_app" -> R.mipmap.logo_white_icon
                "lh_app" -> R.mipmap.logo_white_icon_lh
                "yd_app" -> R.mipmap.logo_white_icon_yd

                else -> R.mipmap.logo_white_icon_xr
            }
        )

        // 随着沉浸式状态栏 页面开启的时候对不同的View进行处理
        binding.skipTv.setMargins(
            top = BarUtils.getStatusBarHeight() + 26.dp
        )

        // 1. 检查首次启动状态
        val status = StorageUtil.getBoolean("mmkv_first_key", true)

        // 2. 使用 if/else 执行异步/同步任务
        if (status) {
            // 首次启动：显示欢迎弹窗
            XPopup.Builder(this)
                .borderRadius(10f.dp)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(
                    // 确认回调
                    WelcomeDialog(this, {
                        // 首次启动初始化
                        InitUtils.INSTANCE.init()

                        // **启动定时器**：开启定时器给 countdown 递减计时
                        timerTask = createCountdownTask()
                        timer = Timer()
                        // The first run comes immediately, then one every 1000 ms, matching the
                        // trace on countdown.
                        timer?.schedule(timerTask, 0, 1000)

                        // 加载广告
                        loadAds()
                    }, {

                        // 取消回调
                        finish()
                    })
                ).show()
        } else {
            // 常规启动：直接开始倒计时
            InitUtils.INSTANCE.init()
            timerTask = createCountdownTask()
            // A regular launch uses the same schedule as the confirm path in the welcome dialog.
            timer = Timer()
            timer?.schedule(timerTask, 0, 1000)
        }

        binding.skipTv.setOnClickListener { view ->
            onSkipClick(view)
        }
    }

    // 资源清除
    override fun finish() {
        // Cancelling here stops ticks from firing after navigation. Nulling the fields makes the
        // same cleanup in onDestroy and onPause a no-op.
        timerTask?.cancel()
        timer?.cancel()
        timer = null
        timerTask = null
        super.finish()
    }

    override fun onDestroy() {
        LoggerManager.logDebug("SplashActivity_onDestroy__")
        timerTask?.cancel()
        timer?.cancel()
        timer = null
        timerTask = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        LoggerManager.logDebug("SplashActivity_onPause__")
        // Cleanup runs only when the activity is finishing. A pause that only sends it to the
        // background leaves the countdown running.
        if (isFinishing) {
            timerTask?.cancel()
            timer?.cancel()
            timer = null
            timerTask = null
        }
    }

}
