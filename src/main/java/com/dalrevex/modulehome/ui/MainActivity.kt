/*
 * Hosts the main four-tab screen: a ViewPager2 of routed fragments switched only from a bottom
 * navigation bar, with a dismissible ad strip above it. On start it requests raw data, app info
 * (the ad), user info when logged in, and version info, which may open an update dialog. A
 * websocket message containing "box_id" starts a one-second countdown that pops banners off the
 * shared CommonBean.bannerList and has every open BaseBindingActivity redraw its box view. The
 * socket and countdown are torn down in finish and in onPause when finishing, and two back presses
 * within two seconds finish the activity.
 */
package com.dalrevex.modulehome.ui

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.TimeUtils
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.base.CommonBean
import com.dalrevex.modulecommon.bean.UpToDataEvent
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.logic.CommonUtilsRepository
import com.dalrevex.modulecommon.ui.dialog.UpdateDialog
import com.dalrevex.modulecommon.utils.ADSkipUtils
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulehome.R
import com.dalrevex.modulehome.databinding.HomeActivityManinBinding
import com.dalrevex.modulehome.logic.BoxWebSocketClient
import com.dalrevex.modulemy.logic.repository.UserRepository
import com.dalrevex.union_basic.utils.StorageUtil
import java.net.URI
import java.util.Timer
import java.util.TimerTask
import kotlin.concurrent.thread
import org.greenrobot.eventbus.EventBus

@Route(path = "/home/activity/main")
class MainActivity : BaseBindingActivity<HomeActivityManinBinding>() {
    /**
     * timer and timerTask are non-null only while a countdown runs; onMessage treats a null
     * timerTask as "no countdown running".
     */
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null
    /**
     * Set when the app-info ad arrives and cleared by its close button; it decides whether the ad
     * strip may show on tabs 0 and 1.
     */
    private var adVisible: Boolean = false
    /**
     * Starts at 0, so the first back press always shows the toast rather than exiting.
     */
    private var lastBackPressTime: Long = 0
    private var webSocketClient: BoxWebSocketClient? = null

    @JvmField
    @Autowired
    var mIndex: Int = -1

    /**
     * Seconds left for the banner at the head of bannerList; it is seeded from that banner's
     * saveTime and reset to 15 for each later banner.
     */
    private var countdown: Int = 15

    /**
     * Built once when the activity is constructed, with the skin name choosing the shelf and mine
     * variants. The order must match the indexes 0 to 3 that the nav listener maps item ids to.
     */
    private val fragments: MutableList<Fragment> = mutableListOf(
        if (SkinUtils.getSkinName() == "lh") {
            ARouter.getInstance().build("/novel/fragment/shelf_index_lh").navigation()
        } else {
            ARouter.getInstance().build("/novel/fragment/shelf_index").navigation()
        } as Fragment,
        ARouter.getInstance().build("/home/fragment/recommend_index").navigation() as Fragment,
        ARouter.getInstance().build("/home/fragment/community_index").navigation() as Fragment,
        ARouter.getInstance().build(
            when (SkinUtils.getSkinName()) {
                "yd" -> "/my/fragment/mine_yd"
                "lh" -> "/my/fragment/mine_lh"
                else -> "/my/fragment/mine"
            }
        ).navigation() as Fragment
    )

    private fun initViewPager(binding: HomeActivityManinBinding) {
        binding.viewPager2.adapter = object : FragmentStateAdapter(this) {
            // Returns the held instances instead of creating new ones, so each page is always the
            // fragment built above.
            override fun createFragment(position: Int): Fragment = fragments[position]
            override fun getItemCount(): Int = fragments.size
        }

        // Swiping is disabled, so pages change only through the bottom bar or onNewIntent.
        binding.viewPager2.isUserInputEnabled = false
        binding.bottomNav.itemIconTintList = null
        binding.bottomNav.setOnNavigationItemSelectedListener { item ->
            val index = when (item.itemId) {
                R.id.navigation_shelf_home -> 0
                R.id.navigation_recommend_home -> 1
                R.id.navigation_forum_home -> 2
                else -> 3
            }
            // Tapping the tab that is already showing posts a refresh event instead of switching
            // pages.
            if (binding.viewPager2.currentItem == index) {
                EventBus.getDefault().post(UpToDataEvent(true, "home_refresh"))
            }
            // For example, with an ad loaded, moving to tab 3 hides the strip and returning to tab
            // 1 shows it again.
            this@MainActivity.binding.adLl.visibility = if (adVisible && (index == 0 || index == 1)) View.VISIBLE else View.GONE
            binding.viewPager2.setCurrentItem(index, false)
            true
        }
        // A limit of 4 keeps every page alive once it has been created.
        binding.viewPager2.offscreenPageLimit = fragments.size
        binding.viewPager2.setCurrentItem(1)
        // Setting selectedItemId runs the listener, so the recommend tab's ad visibility is
        // applied on start.
        binding.bottomNav.selectedItemId = R.id.navigation_recommend_home
    }

    private fun connectWebSocket() {
        // runCatching swallows a malformed address from URI.create or a failure while building the
        // client, leaving the screen without a socket.
        kotlin.runCatching {
            val uri: URI = URI.create("ws://${CommonBean.socketServerAddress}")
            webSocketClient = object : BoxWebSocketClient(uri) {
                override fun onMessage(message: String?) {
                    // Handled on the UI thread, as the countdown's ticks are, so bannerList and
                    // the timer fields are touched from that one thread only.
                    runOnUiThread {
                        super.onMessage(message)
                        if (!message.isNullOrEmpty() && message.contains("box_id")) {
                            // A countdown starts only when none is running and banners exist, so
                            // repeated box_id messages during a countdown do not stack timers.
                            if (timerTask == null && CommonBean.bannerList.isNotEmpty()) {
                                countdown = CommonBean.bannerList[0].saveTime
                                timerTask = createCountdownTask()
                                // A delay of 0 makes the first tick run at once. With saveTime 10,
                                // the ticks bring countdown to 9, 8, ..., 0, so the first banner
                                // is dropped about 9 seconds after the message.
                                timer = Timer().apply { schedule(timerTask, 0, 1000) }
                                refreshActivities()
                            }
                        }
                    }
                }

                private fun refreshActivities() {
                    ActivityUtils.getActivityList().forEach { activity ->
                        if (activity is BaseBindingActivity<*>) {
                            // Every open BaseBindingActivity is bound to the current head banner,
                            // not only this one.
                            activity.bindBoxView(CommonBean.bannerList[0])
                        }
                    }
                }
            }
            // connect runs on its own thread so the UI thread does not block on the handshake.
            thread { webSocketClient?.connect() }
        }
    }

    private fun checkUpdate() {
        observeKt(CommonUtilsRepository.fetchVersionInfo(), needShowLoading = false) { result ->
            result.getOrNull()?.data?.let { versionBean ->
                if (versionBean.androidVersionNumber > AppUtils.getAppVersionCode()) {
                    // Only a value of 1 makes the update forced.
                    val forcibly = versionBean.forceUpdateFlag == 1
                    val lastTime = StorageUtil.getString("day_first_key", "")
                    val currentDate = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))

                    // A non-forced update prompt appears at most once per calendar day, because
                    // day_first_key holds the yyyy-MM-dd date it was last shown. A forced update
                    // appears on every launch and cannot be dismissed by tapping outside or
                    // pressing back.
                    if (!lastTime.equals(currentDate) || forcibly) {
                        StorageUtil.put("day_first_key", currentDate)
                        XPopup.Builder(this)
                            .dismissOnTouchOutside(!forcibly)
                            .dismissOnBackPressed(!forcibly)
                            .asCustom(
                                UpdateDialog(this).apply {
                                    mTitle = versionBean.updateTitleValue
                                    mContent = versionBean.updateInfoValue
                                    mIsForcibly = forcibly
                                    // The download URL is the OSS address joined directly to the
                                    // app path, with no separator added.
                                    mUrl = versionBean.ossAddress + versionBean.appUrlValue
                                    mVersionName = versionBean.updateTitleValue
                                }
                            ).show()
                    }
                }
            }
        }
    }

    /**
     * Both fields are nulled after cancelling, so a later box_id message can pass the timerTask
     * null check and start a new countdown.
     */
    private fun stopTimers() {
        timerTask?.cancel()
        timer?.cancel()
        timer = null
        timerTask = null
    }

    private fun closeSocket() {
        runCatching {
            // The shared banner list is cleared before closing, so any tick still pending sees an
            // empty list and stops the timers. If close throws, the client reference is still
            // dropped.
            CommonBean.bannerList.clear()
            webSocketClient?.close()
            webSocketClient = null
        }.onFailure { webSocketClient = null }
    }

    /**
     * Fires on the Timer's own thread, once a second, and runs each tick on the UI thread. Each
     * banner stays up until countdown reaches 0, then the list head is dropped and the views are
     * refreshed.
     */
    private fun createCountdownTask(): TimerTask = object : TimerTask() {
        // When the last banner is removed, countdown stays at 0. The next tick takes it to -1 with
        // an empty list, reaches the else branch and stops the timers.
        override fun run() = runOnUiThread {
            countdown--
            if (countdown <= 0 && CommonBean.bannerList.size > 0) {
                CommonBean.bannerList.removeAt(0)
                if (CommonBean.bannerList.size > 0) countdown = 15
                ActivityUtils.getActivityList().forEach { activity ->
                    if (activity is BaseBindingActivity<*>) {
                        activity.refreshBoxView()
                    }
                }
            } else if (countdown <= 0) {
                stopTimers()
            }
        }
    }

    override fun initEarly() {
        super.initEarly()

        // The empty observer is attached with observeForever and never removed, and its result is
        // not used here.
        CommonUtilsRepository.fetchRawData().observeForever { }

        observeKt(CommonUtilsRepository.fetchAppInfo(), needShowLoading = false) { result ->
            result.getOrNull()?.data?.let { ad ->
                adVisible = true
                // The strip is shown as soon as the ad arrives; later tab switches then apply the
                // tab 0 and 1 rule.
                binding.adLl.visibility = View.VISIBLE
                binding.adIv.loadImage(this, ad.adImg)
                binding.adIv.setOnClickListener { ADSkipUtils.skip(ad) }
                binding.ivClose.setOnClickListener {
                    adVisible = false
                    binding.adLl.visibility = View.GONE
                }
            }
        }

        MyUtils.isLoggedIn()
        if (MyUtils.isLoggedIn()) {
            // User info is requested only for a logged-in user. Its userId is passed to crash
            // reporting, and the data is stored through the same service.
            observeKt(UserRepository.getUserInfo(), needShowLoading = false) { result ->
                result.getOrNull()?.let { response ->
                    MyUtils.getService().setCrashReportUser(this, response.data.userId)
                    MyUtils.getService().setUserInfo(response.data)
                }
            }
        }
    }

    override fun initView() {
        applyTopMarginsToViews()
        checkUpdate()
        initViewPager(binding)
        // The socket is attempted only if there is internet when the view is set up; nothing here
        // retries later.
        if (QMUIDisplayHelper.hasInternet(this)) {
            connectWebSocket()
        }
    }

    override fun finish() {
        super.finish()
        closeSocket()
        stopTimers()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // For example, a press at 0 ms shows the toast, and a press at 1500 ms finishes. A
            // press at 2500 ms instead shows the toast again and restarts the window. Returning
            // true consumes the back key either way.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                Toast.makeText(this, "再按一次退出${AppUtils.getAppName()}", Toast.LENGTH_SHORT).show()
                lastBackPressTime = System.currentTimeMillis()
            } else {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A missing extra yields -1 and is ignored; otherwise the page is changed and the matching
        // menu item is checked directly.
        intent?.getIntExtra("mIndex", -1)?.let { index ->
            if (index >= 0) {
                binding.viewPager2.setCurrentItem(index)
                binding.bottomNav.menu.getItem(index).isChecked = true
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Cleanup also runs on pause when finishing. Because both helpers null their fields,
        // running again after finish only repeats harmless cancels.
        if (isFinishing) {
            closeSocket()
            stopTimers()
        }
    }
}
