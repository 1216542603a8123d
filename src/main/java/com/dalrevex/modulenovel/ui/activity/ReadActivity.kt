/*
 * Shows a novel for reading, page by page, and keeps the reading position, paid access, comments
 * and listening in step with the current chapter. On creation it asks the view model for the book
 * detail, which leads to the chapter list and an open chapter. ReadBook then calls back into
 * loadChapterContent to fetch each chapter from the repository, and into onContentLoaded, where
 * upChapterInfo fetches comment counts, paragraph comments and tips and checks the balance against
 * the chapter price. Settings views post LiveEventBus messages that re-layout, recolour or
 * reorient the pages, and menu, auto-paging and screen-on state are kept in fields of this class.
 * ReadBook callbacks are registered in initEarly and cleared in finish, or in onPause when
 * finishing, and the MainScope behind every launch is cancelled in onDestroy.
 */
package com.dalrevex.modulenovel.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewStub
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.TimeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.blankj.utilcode.constant.TimeConstants
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.libfeatures.listener.play.IPlayStatus
import com.dalrevex.libfeatures.listener.play.SoundPlayer
import com.dalrevex.libfeatures.reader.config.ReadBookConfig
import com.dalrevex.libfeatures.reader.coroutine.Coroutine
import com.dalrevex.libfeatures.reader.data.LastChapterCommentBean
import com.dalrevex.libfeatures.reader.data.ReadBook
import com.dalrevex.libfeatures.reader.ext.screenOffTime
import com.dalrevex.libfeatures.reader.page.ContentTextView
import com.dalrevex.libfeatures.reader.page.ReadView
import com.dalrevex.libfeatures.reader.page.entities.PageDirection
import com.dalrevex.libfeatures.reader.receiver.TimeBatteryReceiver
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.bean.UpToDataEvent
import com.dalrevex.modulecommon.ui.dialog.CommentInputDialog
import com.dalrevex.modulecommon.utils.SimulatorUtil
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelActivityReadLayoutBinding
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.modulenovel.logic.viewmodel.NovelReadModel
import com.dalrevex.modulenovel.ui.dialog.AllSubscribeDialog
import com.dalrevex.modulenovel.ui.dialog.ArgeeListenDialog
import com.dalrevex.modulenovel.ui.dialog.ChapterCommentDialog
import com.dalrevex.modulenovel.ui.dialog.CheckEmulatorDialog
import com.dalrevex.modulenovel.ui.dialog.DubbingDialog
import com.dalrevex.modulenovel.ui.dialog.NotEnoughGoldDialog
import com.dalrevex.modulenovel.ui.dialog.ReadMoreDialog
import com.dalrevex.modulenovel.ui.dialog.ReadScreenTimeDialog
import com.dalrevex.modulenovel.ui.dialog.RewardBottomDialog
import com.dalrevex.modulenovel.ui.dialog.SegmentCommentDialog
import com.dalrevex.modulenovel.ui.dialog.SegmentTipDialog
import com.dalrevex.modulenovel.ui.widget.AutoPageView
import com.dalrevex.modulenovel.ui.widget.SubscribeView
import com.dalrevex.union_basic.ext.setMargins
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.logger.LoggerManager
import com.dalrevex.union_basic.utils.StorageUtil
import util.dp2px
import app.util.hasText as isNotNullOrEmpty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * 阅读
 */

@Route(path = "/novel/activity/novel_read")
class ReadActivity : BaseBindingActivity<NovelActivityReadLayoutBinding>(),
    ContentTextView.CallBack,
    ReadView.CallBack,
    ReadBook.PageCallback, CoroutineScope by MainScope() {
    //屏幕常亮时长，小于0时一直常亮
    var mScreenTimeout = 0L

    /**
     * Chapter to open first. It is filled from the route extra of the same name, and onNewIntent
     * reads it again with a default of 0.
     */
    @Autowired
    @JvmField
    var mChapterId = 0

    /**
     * Book id used by every request in this screen. onNewIntent replaces it, and onPostCreate
     * loads the book detail with it.
     */
    @Autowired
    @JvmField
    var mNid = 0

    /**
     * Paragraph to jump to once the chapter shows. A value of -1 means no jump, and onPageChange
     * resets it to -1 after a single jump.
     */
    @Autowired
    @JvmField
    var mSegmentId = -1

    //本次阅读的起始章节id
    private var mStartChapterId = 0

    /**
     * When true, the first page change starts the listening flow 500 ms later and clears the flag,
     * so it runs only once per launch.
     */
    @Autowired
    @JvmField
    var mListen = false

    private var isContentLoaded = false

    /**
     * Recomputed for each loaded chapter in upChapterInfo. It gates the chapter and paragraph
     * comment dialogs; when it is false a toast is shown instead.
     */
    private var canComment = true


    //余额不足弹窗
    private lateinit var mNotEnoughGoldDialog: NotEnoughGoldDialog

    //开始阅读时间
    private var mStartReadDate = ""


    //开始阅读时间戳，用于退出时提示加入书架
    var mStartReadTime = 0L
    /**
     * Seconds for one full view height to pass during auto paging. startAutoPageJob refreshes it
     * from ReadBookConfig each time it starts.
     */
    var autoReadSpeed: Int = ReadBookConfig.autoReadSpeed
    val mReadModel by viewModels<NovelReadModel>()
    private val mTimeBatteryReceiver = TimeBatteryReceiver()
    /**
     * The stub can be inflated only once, and lazy guarantees that. The value is null if the
     * inflated view is not an AutoPageView, so callers use safe calls.
     */
    private val mAutoPageView: AutoPageView? by lazy {
        findViewById<ViewStub>(R.id.auto_page_view).inflate() as? AutoPageView
    }
    private val mReadMoreDialog: ReadMoreDialog by lazy {
        ReadMoreDialog(this)
    }
    /**
     * The timeout passed in is the value at the dialog's first use; later changes to
     * mScreenTimeout do not reach this instance.
     */
    private val mScreenTimeDialog: ReadScreenTimeDialog by lazy {
        ReadScreenTimeDialog(this, mScreenTimeout).apply {
            onCheckClickListener = SeekProgressHandler(this@ReadActivity)
        }
    }
    private val mAllSubscribeDialog: AllSubscribeDialog by lazy {
        AllSubscribeDialog(this)
    }

    var commentSegmentId = -1

    var commentSegmentContent = ""
    /**
     * One input dialog shared by the dubbing dialog's add action.
     */
    val commentInputDialog: CommentInputDialog by lazy {
        CommentInputDialog(this, CommentSubmitLambda(this))
    }
    /**
     * Choosing to add dubbing closes this dialog and opens the shared comment input dialog in its
     * place.
     */
    val dubbingDialog: DubbingDialog by lazy {
        DubbingDialog(this).apply {
            mAddDubbingCall = {
                dismiss()
                XPopup.Builder(this@ReadActivity).asCustom(commentInputDialog).show()
            }
        }
    }
    private val mSegmentTipDialog: SegmentTipDialog by lazy {
        SegmentTipDialog(this).apply {
            // comment or dubbing of the paragraph
            addSegmentCallBack = SegmentSelectHandler(this@ReadActivity)
        }
    }
    private val mSegmentCommentDialog: SegmentCommentDialog by lazy {
        SegmentCommentDialog(this)
    }
    private val mChapterCommentDialog: ChapterCommentDialog by lazy {
        ChapterCommentDialog(this)
    }

    /**
     * 是否已处理过无下一页
     */
    private var isNoNextPageHandled = false
    /**
     * Slide animations are loaded once and reused on every menu toggle in showMenu.
     */
    private val mTopInAnim: Animation by lazy {
        AnimationUtils.loadAnimation(this, R.anim.novel_slide_top_in)
    }
    private val mTopOutAnim: Animation by lazy {
        AnimationUtils.loadAnimation(this, R.anim.novel_slide_top_out)
    }
    val bottomInAnim: Animation by lazy {
        AnimationUtils.loadAnimation(this, R.anim.novel_slide_bottom_in)
    }
    val bottomOutAnim: Animation by lazy {
        AnimationUtils.loadAnimation(this, R.anim.novel_slide_bottom_out)
    }

    /**
     * Shows or hides the top bar and the bottom panel together and always closes the settings
     * panel. It also resyncs the chapter seekbar with ReadBook.
     */
    private fun showMenu(isShow: Boolean) {
        with(binding) {
            readView.setIsShoeMenu(isShow)
            barView.startAnimation(if (isShow) mTopInAnim else mTopOutAnim)
            bottomCl.startAnimation(if (isShow) bottomInAnim else bottomOutAnim)
            barView.isVisible = isShow
            bottomCl.isVisible = isShow
            readSettingView.isVisible = false
            if (isShow) {
                // The bottom margin equals the navigation bar height only when the device has one
                // and showArea is 0, the full-screen mode; otherwise the margin is 0.
                bottomCl.setMargins(
                    bottom = if (QMUIDisplayHelper.hasNavigationBar(this@ReadActivity) && ReadBookConfig.showArea == 0) BarUtils.getNavBarHeight() else 0,
                )
                // While the menu is open, full screen is cancelled and the status bar takes the
                // page background colour.
                QMUIDisplayHelper.cancelFullScreen(this@ReadActivity)
                BarUtils.setStatusBarColor(this@ReadActivity, ReadBookConfig.backgroundLight)
            } else {
                // Hiding the menu restores the bar mode chosen in settings.
                upScreenArea()
            }
            // Progress maps directly to a chapter index: with 120 chapters the range is 0..119.
            // onStopTrackingTouch opens the chapter at the released position.
            seekbar.max = ReadBook.chapterSize - 1
            seekbar.progress = ReadBook.durChapterIndex
            if (isShow) {
                upMenuColor()
            }
            // Passes the panel's final visibility to the read view, so touches are routed as for
            // an open or closed menu.
            binding.readView.setIsShoeMenu(binding.bottomCl.isVisible)
        }
    }

    /**
     * Tints every menu icon, label and panel with the reading theme's tint and light background,
     * so the menu matches the page colours.
     */
    private fun upMenuColor() {
        with(binding) {
            barView.setBackgroundColor(ReadBookConfig.backgroundLight)
            barView.mRightIbtn.setColorFilter(ReadBookConfig.tint)
            barView.mRightIbtn2.setColorFilter(ReadBookConfig.tint)
            barView.mRightIbtn3.setColorFilter(ReadBookConfig.tint)
            barView.mRightIbtn4.setColorFilter(ReadBookConfig.tint)

            bottomCl.setBackgroundColor(ReadBookConfig.backgroundLight)
            barView.mBackIbtn.setColorFilter(ReadBookConfig.tint)
            preChapterTv.setTextColor(ReadBookConfig.tint)
            nextChapterTv.setTextColor(ReadBookConfig.tint)
            readChapterIbtn.setColorFilter(ReadBookConfig.tint)
            readSunIbtn.setColorFilter(ReadBookConfig.tint)
            readCommentIbtn.setColorFilter(ReadBookConfig.tint)
            readGiftIbtn.setColorFilter(ReadBookConfig.tint)
            readFontIbtn.setColorFilter(ReadBookConfig.tint)
            readSettingView.updateColors()
            listenNlv.applyTheme()
            // If the seekbar drawable is not a LayerDrawable, the cast gives null and both tint
            // steps are skipped. Layers 0 and 1 are tinted alike.
            val progressDrawable = seekbar.progressDrawable as? LayerDrawable
            progressDrawable?.findDrawableByLayerId(progressDrawable.getId(0))?.setTint(
                ReadBookConfig.tint
            )
            progressDrawable?.findDrawableByLayerId(progressDrawable.getId(1))?.setTint(
                ReadBookConfig.tint
            )
            seekbar.progressDrawable = progressDrawable
            novelSubscribeview.applyTintColors()
        }
    }

    /**
     * Applies the system bar mode chosen in settings. It is called on resume, on focus change,
     * after content updates and when the menu hides, because the system may show the bars again.
     */
    fun upScreenArea() {
        // The top margin is reset first, so leaving mode 2 removes its negative offset.
        binding.barView.setMargins(top = 0)
        when (ReadBookConfig.showArea) {
            1 -> {
                QMUIDisplayHelper.cancelFullScreen(this@ReadActivity)
                BarUtils.setStatusBarLightMode(this@ReadActivity, true)
                BarUtils.setNavBarVisibility(this@ReadActivity, false)
            }
            2 -> {
                // Mode 2 keeps the status bar visible. The bar view is shifted up by the status
                // bar height because initEarly already padded it by that amount, which keeps the
                // padding from doubling.
                binding.barView.setMargins(top = -BarUtils.getStatusBarHeight())
                QMUIDisplayHelper.cancelFullScreen(this@ReadActivity)
                BarUtils.setNavBarVisibility(this@ReadActivity, true)
                BarUtils.setStatusBarLightMode(this@ReadActivity, true)
                BarUtils.setStatusBarColor(this@ReadActivity, ReadBookConfig.backgroundLight)
            }
            else -> {
                // Any value other than 1 or 2 gives full screen with both bars hidden and dark
                // status icons.
                BarUtils.setNavBarVisibility(this@ReadActivity, false)
                BarUtils.setStatusBarLightMode(this@ReadActivity, false)
                QMUIDisplayHelper.setFullScreen(this@ReadActivity)
            }
        }
    }

    /**
     * 播放章节音频
     */
    fun playAudio(audioUrl: String) {
        // Surrounding whitespace is trimmed from the URL before it is handed to the player.
        SoundPlayer.instance.controlPlay(audioUrl.trim(), "", true)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    fun setScreenOrientation() {
        // Values 0 to 3 map to unspecified, portrait, landscape and sensor. Any other value leaves
        // the current orientation in place.
        when (ReadBookConfig.screenOrientation) {
            0 -> {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }
            1 -> {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            2 -> {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
            3 -> {
                requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR
            }
        }
    }

    /**
     * 停止自动翻页
     */
    fun stopAutoPage() {
        // Does nothing unless auto paging is running.
        if (isAutoPage) {
            isAutoPage = false
            mAutoPageJob?.cancel()
            // Scroll mode is restored only when the page animation type is 2. The redraw follows
            // so the page is painted as in normal reading.
            binding.readView.isScroll = ReadBook.pageAnimType == 2
            binding.readView.invalidate()
            // Replaces the -1 "always on" timeout set by startAutoPage with the stored setting.
            initScreenTime()
        }
    }


    fun clearSelect() {
        binding.readView.clearSelect()

    }

    /**
     * The single auto-paging loop. It is cancelled before a restart and when paging stops.
     */
    private var mAutoPageJob: Job? = null

    /**
     * 是否正在自动翻页
     */
    override var isAutoPage = false

    /**
     * 读取屏幕常亮设置
     */
    private fun initScreenTime() {
        // The stored timeout defaults to 0. With 0, upScreenTimeOut clears keep-screen-on unless
        // screenOffTime() is negative.
        mScreenTimeout = StorageUtil.getLong("read_screen_time", 0L)
        upScreenTimeOut()
    }


    /**
     * 自动翻页进度
     */
    override var autoPageProgress: Int = 0

    /**
     * 自动翻页循环
     */
    private fun startAutoPageJob() {
        // Cancelling first ensures only one loop moves the page.
        mAutoPageJob?.cancel()
        // The speed is read at each start; a settings change (ReadActivitySettingsChangeHandler)
        // also updates it while paging runs.
        autoReadSpeed = ReadBookConfig.autoReadSpeed
        mAutoPageJob = launch {
            while (isActive) {
                // Milliseconds per pixel. For example, speed 10 s and height 2000 px give
                // 10000/2000 = 5 ms, which takes the short branch: offset 20/5 = 4 px every 20 ms,
                // or 2000 px in 10 s. A result of 0 ms moves 20 px every 20 ms.
                var delayMillis = autoReadSpeed * 1000L / binding.readView.height
                val pageOffset: Int
                // 间隔过短时改为每 20ms 多移动几个像素
                if (delayMillis < 20L) {
                    val millis = delayMillis.toInt()
                    pageOffset = 20 / if (millis == 0) 1 else millis
                    delayMillis = 20L
                } else {
                    pageOffset = 1
                }
                delay(delayMillis)
                // In scroll mode the current page moves up by the offset. Otherwise progress grows
                // until it reaches the view height, then the next page is filled.
                if (binding.readView.isScroll) {
                    binding.readView.curPage.scroll(-pageOffset)
                } else {
                    autoPageProgress += pageOffset
                    if (autoPageProgress < binding.readView.height)
                        binding.readView.invalidate()
                    else {
                        autoPageProgress = 0
                        // fillPage returns false when there is no next page, and auto paging then
                        // stops.
                        if (!(binding.readView.fillPage(PageDirection.NEXT)))
                            stopAutoPage()
                    }
                }
            }
        }

    }


    /**
     * 开始自动阅读
     */
    private fun startAutoPage() {
        // Books with is_popup 1 get an auto-subscribe request before paging starts.
        if (ReadBook.curBook?.is_popup == 1) {
            mReadModel.autoSubscribe(mNid, 0)
        }
        isAutoPage = true
        startAutoPageJob()
        // -1 keeps the screen on with no limit while pages turn on their own.
        mScreenTimeout = -1L
        upScreenTimeOut()
    }

    /**
     * 记录阅读进度
     */
    private fun updateRecord() {
        // Saves chapter id, book id, page title and global position, but only once a real chapter
        // id (> 0) is open. The returned result is observed with an empty observer.
        with(ReadBook) {
            if (durChapterId > 0) {
                NovelRepository.addReadRecord(
                    durChapterId,
                    mNid,
                    curPage?.title ?: "",
                    globalPos
                ).observeForever {
                }
            }
        }
    }

    /**
     * 保存在线阅读时长
     */
    private fun saveUserOnlineDuration() {
        // Reports the span from mStartReadDate, set in onResume, to now. The chapter span runs
        // from mStartChapterId, set at the first page change after resume, to the current chapter.
        NovelRepository.addOnlineDuration(
            "read",
            mNid,
            mStartReadDate,
            TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"),
            mStartChapterId,
            ReadBook.durChapterId
        ).observeForever {
        }
    }

    /**
     * Listening needs a logged-in user with a phone number. If the stored flag is true, the
     * agreement dialog is skipped; without a phone, a toast is shown and the bind-phone route
     * opens.
     */
    private fun checkListen() {
        MyUtils.runIfLoggedIn {
            if (MyUtils.getUserInfo()?.userTel.isNotNullOrEmpty()) {
                val isShowDialog = StorageUtil.getBoolean("novel_listen_key", false)
                if (isShowDialog) {
                    startListenBook()
                } else
                    XPopup.Builder(this)
                        .asCustom(ArgeeListenDialog(this) {
                            startListenBook()
                        })
                        .show()
            } else {
                "使用听书功能需绑定手机号".showToast()
                ARouter.getInstance().build("/my/activity/forget_password").withBoolean("mBindPhone", true).navigation()
            }
        }

    }

    /**
     * Reuses one dialog instance, refreshing its book and chapter ids before each show so it
     * follows the current chapter.
     */
    private fun showChapterCommentDialog() {
        XPopup.Builder(this)
            .asCustom(mChapterCommentDialog.also {
                it.mNovelId = mNid
                it.mChapterId = ReadBook.durChapterId
            }).show()
    }

    /**
     * 加载听书
     */
    private fun startListenBook() {
        // Uses the same auto-subscribe rule as auto paging. The listen bar's bottom margin follows
        // the same nav-bar rule as the menu panel.
        if (ReadBook.curBook?.is_popup == 1) {
            mReadModel.autoSubscribe(mNid, 0)
        }
        binding.listenNlv.setMargins(bottom = if (QMUIDisplayHelper.hasNavigationBar(this@ReadActivity) && ReadBookConfig.showArea == 0) BarUtils.getNavBarHeight() else 0)
        binding.listenNlv.fetchListens()
    }

    /**
     * 初始化播放器
     */
    private fun initSoundPlayer() {
        // Runs each time a chapter with audio loads. The status listener keeps the bar icon in
        // step: start and progress show stop, while pause and completion show play.
        with(SoundPlayer.instance) {
            initPlayer()
            setPlayStatus(object : IPlayStatus {
                override fun onStart() {
                    this@ReadActivity.upAudioIcon(true)
                }

                override fun pause() {
                    this@ReadActivity.upAudioIcon(false)
                }

                override fun onProgress(position: Int) {
                    this@ReadActivity.upAudioIcon(true)
                }

                override fun onComplete() {
                    this@ReadActivity.upAudioIcon(false)
                }
            })
        }


    }

    /**
     * The stop icon shows while audio plays and the play icon otherwise.
     */
    private fun upAudioIcon(isPlaying: Boolean) {
        binding.barView.setRightSrcImageResource4(
            if (isPlaying) R.mipmap.read_audio_stop else R.mipmap.read_audio_play
        )
    }

    /**
     * 屏幕常亮
     */
    private fun keepScreenOn(isAlwaysOn: Boolean) {
        // Sets or clears the window flag that keeps the display awake; upScreenTimeOut decides
        // which.
        if (isAlwaysOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    /**
     * All observers are bound to this activity's lifecycle, so they stop with it.
     */
    private fun observeLiveBus() {
        val b = binding
        LiveEventBus.get("timeChanged", String::class.java).observe(this@ReadActivity) {
            b.readView.upTime()
        }
        // Marks the book as a favourite only once per resume, since onResume resets the flag.
        LiveEventBus.get("no_next_page", Boolean::class.javaObjectType).observe(this@ReadActivity) {
            if (!isNoNextPageHandled) {
                isNoNextPageHandled = true
                NovelUtils.markFavorite(mNid, true)
            }
        }
        LiveEventBus.get("hideSettingView", Boolean::class.javaObjectType).observe(this@ReadActivity) {
            showActionMenu()
        }
        LiveEventBus.get("batteryChanged", Int::class.javaObjectType)
            .observe(this@ReadActivity) {
                b.readView.upBattery(it)
            }
        // Turning paragraph comments on fetches their counts. Turning them off redraws the page
        // without moving the reading offset.
        LiveEventBus.get("isShowSegment", Boolean::class.javaObjectType).observe(this@ReadActivity) {
            if (it)
                mReadModel.getSegmentCount(mNid, ReadBook.durChapterId)
            else b.readView.upContent(resetPageOffset = false)
        }
        // font, spacing and other settings: the open chapter is laid out again where it was read
        LiveEventBus.get("upConfig", Boolean::class.javaObjectType).observe(this@ReadActivity) {
            upMenuColor()
            // The settings handler gets the binding and this activity and is invoked with false.
            ReadActivitySettingsChangeHandler(b, this)(false)
        }
        // theme colours and background: the pages are drawn in them, the config saved when asked
        LiveEventBus.get("upSkinChange", Boolean::class.javaObjectType).observe(this@ReadActivity) {
            upMenuColor()
            ReadActivityConfigChangeHandler(b, this)(it)
        }
        LiveEventBus.get("selectText", Boolean::class.javaObjectType).observe(this@ReadActivity) {
            b.readSettingView.isVisible = false
        }
        LiveEventBus.get("upDownload", Int::class.javaObjectType).observe(this@ReadActivity) {
        }
        LiveEventBus.get("paySuccess", Boolean::class.javaObjectType).observe(this@ReadActivity) {
        }
        LiveEventBus.get("upNovelDirectory", Boolean::class.javaObjectType).observe(this@ReadActivity) {
            // The scroll-to-chapter action is invoked when the directory changes.
            ReadActivityScrollToChapterAction(this)()
        }
        LiveEventBus.get("screenOrientation", Boolean::class.javaObjectType).observe(this@ReadActivity) {
            setScreenOrientation()
        }
    }

    /**
     * Runs for each loaded chapter. It starts chapter audio, saves progress, and fetches comment
     * counts, paragraph comments and tips only when the chapter lacks them. It then checks payment
     * and sets canComment.
     */
    private fun upChapterInfo() {
        val bookContentView = binding.barView
        val curPage = ReadBook.curPage
        if (curPage?.audioUrl.isNotNullOrEmpty()) {
            initSoundPlayer()
            LoggerManager.logDebug("read_audio:${curPage?.audioUrl}")
            playAudio(curPage?.audioUrl ?: "")
        } else
            bookContentView.setRightSrcImageResource4(null)
        // The audio button always plays the audio of whichever chapter is current at click time.
        bookContentView.mRightIbtn4.setOnClickListener {
            playAudio(ReadBook.curPage?.audioUrl ?: "")
        }
        updateRecord()
        if (ReadBookConfig.showChapter) {
            // A negative count means not yet fetched, and a null page counts as -1.
            if ((curPage?.commentCount ?: -1) < 0) {
                // 0 until the answer comes, so the chapter laid out again meanwhile does not ask twice
                curPage?.commentCount = 0
                mReadModel.getChapterCommentList(mNid, ReadBook.durChapterId, 1, 3)
            } else
                binding.readView.setChapterCount(curPage?.commentCount ?: 0)
        }

        if (ReadBookConfig.showSegment
        ) {
            // The result is true when no line of any page carries paragraph comment info; a null
            // page or page list also gives true. In either case the counts are fetched.
            val isNull = curPage?.pages?.any { segmentPage ->
                segmentPage.lines.any { textLine ->
                    textLine.segmentInfo != null
                }
            } != true
            if (isNull)
                mReadModel.getSegmentCount(mNid, ReadBook.durChapterId)
        }


        // Likewise, tips are fetched when no line has a positive tip count, so a chapter with no
        // tips asks again on each load.
        val isNull = ReadBook.curPage?.pages?.any { segmentPage ->
            segmentPage.lines.any { textLine ->
                (textLine.chipInCount > 0)
            }
        } != true
        if (isNull) {
            mReadModel.getChipInList(mNid, ReadBook.durChapterId)
        }
        // The chapter is looked up by index, and nothing below runs if the index is outside the
        // list.
        ReadBook.curBook?.chapterList?.getOrNull(ReadBook.durChapterIndex)?.let { chapter ->
            val isBe =
                (MyUtils.getUserInfo()?.userGold2?.toDoubleOrNull() ?: 0.0) > chapter.price
            //每个章节都要更新章节付费信息

            if (!isBe && chapter.isPay && !chapter.isSubscribe) {
                if (isAutoPage) {
                    mAutoPageView?.toggleVisibility(isExit = true)
                    stopAutoPage()
                }
                if (binding.listenNlv.isListening() && !binding.listenNlv.isPaused()) {
                    binding.listenNlv.getBinding().ivListenPlay.callOnClick()
                }
                if (!::mNotEnoughGoldDialog.isInitialized) mNotEnoughGoldDialog = NotEnoughGoldDialog(this)
                if (mNotEnoughGoldDialog.isShow()) {
                    mNotEnoughGoldDialog.refreshBalance()
                } else {
                    XPopup.Builder(this)
                        .dismissOnTouchOutside(false)
                        .asCustom(mNotEnoughGoldDialog)
                        .show()
                }
            } else {
                // Once the chapter is readable, a balance dialog still showing from an earlier
                // chapter is closed.
                if (::mNotEnoughGoldDialog.isInitialized && mNotEnoughGoldDialog.isShow()) {
                    mNotEnoughGoldDialog.dismiss()
                }
            }
            canComment = true
            // A paid, unsubscribed chapter allows comments only when is_popup is 0 and the balance
            // suffices. With is_popup 1, for example, comments are off whatever the balance.
            if (chapter.isPay && !chapter.isSubscribe) {
                if (!(ReadBook.curBook?.is_popup == 0 && isBe)) {
                    canComment = false
                }
            }
            binding.novelSubscribeview.bindChapter(chapter, isBe)
        }
    }

    /**
     * Registers every view-model observer once. Each one updates ReadBook's current chapter data
     * and then redraws without moving the reading offset.
     */
    override fun initView() {
        mReadModel.onNovelOpened = { cName, cId ->
            XPopup.Builder(this).asConfirm(
                "",
                "您当前线上阅读到《$cName》,是否要跳转到该章节？",
                "取消",
                "跳转",
                {
                    // If the chapter list is null the index is 0, so the first chapter opens. If
                    // the id is not in the list, indexOfFirst gives -1 and nothing opens.
                    val idx =
                        ReadBook.curBook?.chapterList?.indexOfFirst { chapter -> chapter.chapterId == cId }
                            ?: 0
                    if (idx >= 0)
                        ReadBook.openChapter(idx)
                },
                null, false, com.dalrevex.modulecommon.R.layout.common_dialog_common
            ).show()
        }
        observeData(mReadModel.autoSubscribeData) { }

        //章节目录
        observeData(mReadModel.chapterListData, onFailure = {
            if (mReadModel.isFirstLoad)
                ReadBook.setLoadingMsg("加载失败，请退出重试")
        }) {
            it.getOrNull()?.data?.let { list ->
                mReadModel.initChapterList(list, mNid, mChapterId)
            }
        }
        //小说详情
        observeData(mReadModel.bookDetailData, false, {
            // Opens the requested chapter by id without the book detail.
            mReadModel.openChapter(mNid, mChapterId)
        }) {
            it.getOrNull()?.data?.let { info ->
                ReadBook.setBookName(info.novel_name)
                mReadModel.onBookDetailLoaded(info, mNid, mChapterId)
            }
        }

        //点赞
        observeData(mReadModel.likeData, false) {
            // The callback pair holds the paragraph number and the action; action 2 unlikes. For
            // example, (7, 1) on a line with 4 likes gives isLike true and 5 likes. Only lines on
            // the current text page are searched.
            it.getOrNull()?.let { response ->
                (response.callBackData as? Pair<*, *>)?.also { pair ->
                    binding.readView.curTextPage.lines
                        .firstOrNull { line ->
                            line.paragraphNum == (pair.first as Number).toInt()
                        }
                        ?.let { line ->
                            line.isLike = (pair.second as Number).toInt() != 2
                            line.likeCount = if ((pair.second as Number).toInt() == 2) line.likeCount - 1 else line.likeCount + 1
                            upContent(resetPageOffset = false)
                        }
                }
            }
        }
        //章末评论
        observeData(mReadModel.chapterCommentData, false) {
            val response = it.getOrNull() ?: return@observeData
            val commentBean = response.data
            with(binding) {
                // stored on the chapter, so it is not asked again
                ReadBook.curPage?.commentCount = commentBean.total
                readView.setChapterCount(commentBean.total)
                if (commentBean.data.isNotEmpty()
                ) {
                    // Builds a header entry (type 3), then one name entry (type 4) and one text
                    // entry (type 5) per comment. Two comments therefore give 5 entries.
                    val commentList = arrayListOf<LastChapterCommentBean>()
                    commentList.add(
                        LastChapterCommentBean(
                            3, "本章评论", commentBean.total
                        )
                    )
                    commentBean.data.forEach { item ->
                        commentList.add(
                            LastChapterCommentBean(
                                4,
                                item.resolveUserNickname(),
                                item.user_id,
                                userLevel = item.fanslevel
                            )
                        )
                        commentList.add(
                            LastChapterCommentBean(
                                5,
                                item.commentContent
                            )
                        )
                    }
                    // The list is stored through Coroutine.async, and the redraw waits for success
                    // so the new entries are laid out.
                    Coroutine.async {
                        ReadBook.setLastChapterComments(commentList)
                    }.onSuccess {
                        binding.readView.upContent(resetPageOffset = false)
                    }

                }

            }
        }

        //段评数量
        observeData(mReadModel.segmentCountData, false) {
            val response = it.getOrNull() ?: return@observeData
            val segmentList = response.data
            if (ReadBook.curPage != null && segmentList.isNotEmpty()) {
                // Any exception while mapping is caught and dropped, and the redraw is then
                // skipped.
                runCatching {
                    // Paragraph numbers count paragraph-end text lines (lineType 0) on text pages
                    // (pageType 0), starting at 0. A list with paragraphIndex values [0, 3] fills
                    // the first and fourth such lines.
                    val paragraphIndexList = segmentList.map { item -> item.paragraphIndex }
                    ReadBook.curPage?.pages?.filter { page -> page.pageType == 0 }?.let { pages ->
                        var paragraphIndex = 0
                        pages.forEach { page ->
                            page.lines.filter { line -> line.isParagraphEnd && line.lineType == 0 }
                                .forEach { line ->
                                    val index = paragraphIndexList.indexOfFirst { index -> index == paragraphIndex }
                                    if (index >= 0) {
                                        line.segmentInfo = segmentList[index]
                                    }
                                    paragraphIndex++
                                }
                        }
                    }
                    binding.readView.upContent(resetPageOffset = false)
                }
            }
        }
        //段落打赏
        observeData(mReadModel.chipInData, false) {
            val response = it.getOrNull() ?: return@observeData
            val chipInList = response.data
            if (ReadBook.curPage != null && !chipInList.isNullOrEmpty()) {
                runCatching {
                    val paragraphIndexList = chipInList.map { item -> item.paragraphIndex }
                    ReadBook.curPage?.pages?.filter { page -> page.pageType == 0 }?.let { pages ->
                        var paragraphIndex = 0
                        pages.forEach { page ->
                            page.lines.filter { line -> line.lineType == 0 && (line.isChipInLine || line.isParagraphEnd) }
                                .forEach { line ->
                                    if (line.isChipInLine) {
                                        val index = paragraphIndexList.indexOfFirst { index -> index == paragraphIndex }
                                        if (index >= 0) {
                                            LoggerManager.logDebug("chapterChipIn:$line")
                                            line.chipInCount = chipInList[index].count
                                        }
                                    }
                                    if (line.isParagraphEnd) {
                                        paragraphIndex++
                                    }
                                }
                        }
                    }
                    binding.readView.upContent(resetPageOffset = false)
                }
            }
        }
        //订阅章节
        observeData(mReadModel.subscribeData, false) {
            val response = it.getOrNull() ?: return@observeData
            dismissLoading()
            MyUtils.getUserInfo()?.let { user ->
                user.setUserGold2(response.data)
                MyUtils.getService().setUserInfo(user)
            }
            ReadBook.loadContent(true)
        }

    }

    /**
     * Runs before the view observers. On an emulator it shows a dialog and returns early, skipping
     * screen-time setup, ReadBook callbacks, click handlers and LiveEventBus observers.
     */
    override fun initEarly() {
        if (SimulatorUtil.isSimulator(this)) {
            XPopup.Builder(this)
                .asCustom(CheckEmulatorDialog(this))
                .show()
            return
        }
        initScreenTime()
        //禁止截屏
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)

        //设置刘海屏手机内容延伸
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From Android P onward, content may extend into the display cutout on the short
            // edges.
            window.attributes = window.attributes.apply {
                layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }
        // Must precede any chapter load, because ReadBook reports content and page changes through
        // this callback.
        ReadBook.setCallBack(this)
        with(binding) {
            // The bar is 45 dp plus the status bar height, with matching top padding, so its icons
            // sit below the status bar.
            barView.updateLayoutParams {
                height = dp2px(45) + BarUtils.getStatusBarHeight()
            }
            barView.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
            barView.setRightSrcImageResource2(R.mipmap.read_option_listen)
            barView.setRightSrcImageResource3(R.mipmap.read_auto_page)
            // Starts auto paging, closes the menu and shows the auto-page control.
            barView.mRightIbtn3.setOnClickListener {
                //开始自动阅读
                startAutoPage()
                showMenu(false)
                mAutoPageView?.visibility = View.VISIBLE
                mAutoPageView?.toggleVisibility()
            }
            barView.mRightIbtn2.setOnClickListener {
                showMenu(false)
                checkListen()
            }
            barView.mRightIbtn.setOnClickListener {
                XPopup.Builder(this@ReadActivity)
                    .atView(barView.mRightIbtn)
                    .borderRadius(dp2px(10f))
                    .offsetY(dp2px(10))
                    .asCustom(mReadMoreDialog).show()
            }
            readFontIbtn.setOnClickListener {
                readSettingView.isVisible = !readSettingView.isVisible
            }
            readChapterIbtn.setOnClickListener {
                showActionMenu()
                // Passes the current chapter id if it is found in the list, otherwise 0.
                // mIsWuHenSub is true when is_popup is 0.
                ARouter.getInstance().build("/novel/activity/chapter_mark_index")
                    .withInt(
                        "mChapterId",
                        ReadBook.curBook?.chapterList
                            ?.firstOrNull { chapter -> chapter.chapterId == ReadBook.durChapterId }
                            ?.chapterId ?: 0
                    )
                    .withBoolean("mIsWuHenSub", ReadBook.curBook?.is_popup == 0)
                    .withInt("mBookId", mNid)
                    .navigation()
            }
            readCommentIbtn.setOnClickListener {
                showActionMenu()
                showChapterCommentDialog()
            }
            readGiftIbtn.setOnClickListener {
                XPopup.Builder(this@ReadActivity)
                    .asCustom(RewardBottomDialog(this@ReadActivity).apply {
                        mNovelId = mNid
                    }).show()
                showActionMenu()
            }
            // Both chapter buttons move ReadBook first and then sync the seekbar to the new index.
            preChapterTv.setOnClickListener {
                ReadBook.moveToPrevChapter(true, false)
                seekbar.progress = ReadBook.durChapterIndex
            }
            nextChapterTv.setOnClickListener {
                ReadBook.moveToNextChapter(true)
                seekbar.progress = ReadBook.durChapterIndex
            }
            seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                // Only releasing the thumb opens a chapter, so dragging does not load every
                // chapter it passes.
                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    val mDurChapterPos = seekBar?.progress ?: 0
                    ReadBook.openChapter(mDurChapterPos)
                }

            })

            readSettingView.setScreenBrightness(ReadBookConfig.brightness)

            novelSubscribeview.setSubscribeViewClickListener(object : SubscribeView.SubscribeViewClickListener {
                // Each subscribe path shows loading. The subscribe observer in initView hides it
                // again when the single-chapter request succeeds.
                override fun onWuhenSubscribe() {
                    showLoading()
                    mReadModel.autoSubscribe(mNid, 0)
                }

                override fun onSubscribeCurrent() {
                    showLoading()
                    mReadModel.subscribeChapter(mNid, ReadBook.durChapterId.toString())
                }

                override fun onSubscribeAll() {
                    XPopup.Builder(this@ReadActivity)
                        .asCustom(
                            mAllSubscribeDialog.also {
                                // The shared dialog gets the current book, chapter and mode before
                                // each show.
                                it.setMBookId(mNid)
                                it.setMCurrentChapterId(ReadBook.durChapterId)
                                it.setMIsWuHenSub(ReadBook.curBook?.is_popup == 0)
                                it.setMAllSubCallBack {
                                    showLoading()
                                }
                                it.setMWuHenSubCallBack {
                                    ReadBook.loadContent(true)
                                }
                            }
                        )
                        .show()
                }
            })
            readScreenTimeIbtn.setOnClickListener {
                XPopup.Builder(this@ReadActivity).asCustom(mScreenTimeDialog).show()
            }
            // Night mode comes from storage and sets the sun button's icon and selected state. The
            // settings view is switched 100 ms later.
            val isNight = StorageUtil.getBoolean("skin_model_night", false)
            readSunIbtn.setImageResource(if (isNight) R.mipmap.read_night_icon else R.mipmap.read_sun_icon)
            readSunIbtn.isSelected = isNight
            readSettingView.postDelayed({
                readSettingView.switchModel(isNight)
            }, 100)
            // Toggles the skin and stores the choice, and also turns off following the system mode
            // so the manual choice sticks.
            readSunIbtn.setOnClickListener {
                showMenu(false)
                readSunIbtn.isSelected = !readSunIbtn.isSelected
                SkinUtils.switchSkin(readSunIbtn.isSelected)
                readSunIbtn.setImageResource(if (readSunIbtn.isSelected) R.mipmap.read_night_icon else R.mipmap.read_sun_icon)
                with(StorageUtil) {
                    put("skin_model_night", readSunIbtn.isSelected)
                    put("follow_system_model", false)
                }
                readSettingView.switchModel(readSunIbtn.isSelected, true)
            }
        }
        setScreenOrientation()
        observeLiveBus()
    }

    /**
     * 退出听书
     */
    fun exitListen() {
        binding.listenNlv.isVisible = false
    }

    /**
     * Header height comes from the page view currently shown.
     */
    override val headerHeight: Int
        get() = binding.readView.curPage.headerHeight

    override fun upMenuView() {
    }

    /**
     * 刷新内容
     */
    override fun upContent(relativePosition: Int, resetPageOffset: Boolean, success: (() -> Unit)?) {
        // Runs on the main scope, so view work happens on the main thread. The auto-page progress
        // is reset and the bar mode reapplied after each redraw.
        launch {
            autoPageProgress = 0
            isContentLoaded = false
            binding.readView.upContent(relativePosition, resetPageOffset)
            success?.invoke()
            upScreenArea()
        }
    }

    override val isScroll: Boolean
        get() = binding.readView.isScroll

    /**
     * 显示或隐藏菜单，听书时交给听书控件处理
     */
    override fun showActionMenu() {
        // While audio plays unpaused, taps go to the listen bar instead of toggling the menu.
        if (binding.listenNlv.isListening() && !binding.listenNlv.isPaused()) {
            binding.listenNlv.performClick()
        } else
            showMenu(!binding.barView.isVisible)
    }

    override fun onCancelSelect() {
        binding.readView.cancelSelect()
    }

    /**
     * Chapter info is refreshed only when a UI update is asked and a real chapter id (> 0) is
     * open. It runs on the UI thread because ReadBook may call from elsewhere.
     */
    override fun onContentLoaded(upUi: Boolean) {
        autoPageProgress = 0
        if (upUi && ReadBook.durChapterId > 0) {
            runOnUiThread {
                upChapterInfo()
            }
        }
    }

    override fun upSelectedStart(x: Int, y: Int) {
        binding.readView.upSelectedStart(x, y)
    }

    override fun upPageAnim() {
    }

    override fun onChapterCommentClick() {
        // A paid, unsubscribed chapter shows a toast instead of the dialog.
        if (canComment)
            showChapterCommentDialog()
        else
            "请先订阅章节".showToast()
    }

    override fun onSegmentCommentClick(segmentId: Int) {
        if (canComment)
            XPopup.Builder(this)
                .asCustom(mSegmentCommentDialog.also {
                    it.mNovelId = mNid
                    it.mChapterId = ReadBook.durChapterId
                    it.mSegmentId = segmentId
                    // The paragraph text is looked up by segment id, and an empty string is used
                    // when it is absent.
                    it.mSegmentContent = ReadBook.curPage?.paragraphMap?.get(segmentId) ?: ""
                }).show()
        else
            "请先订阅当前章节".showToast()
    }

    override fun onSegmentTipClick(segmentId: Int) {
        // Commenting on a paragraph needs login, so a logged-out reader is routed to the login
        // screen.
        if (!MyUtils.isLoggedIn()) {
            "需登录后评论哦！".showToast()
            ARouter.getInstance().build("/my/activity/login").navigation()
        } else {
            XPopup.Builder(this)
                .atView(binding.readView)
                .setPopupCallback(object : XPopupCallback {
                    override fun onCreated(popupView: BasePopupView?) {}
                    override fun onShow(popupView: BasePopupView?) {}
                    override fun onDismiss(popupView: BasePopupView?) {
                        // Dismissing the tip popup also clears the paragraph highlight in the read
                        // view.
                        binding.readView.cancelSegmentSelect()
                    }
                })
                .offsetY(-binding.readView.getSegmentOfferY())
                .asCustom(mSegmentTipDialog.also {
                    it.mSegmentId = segmentId
                }).show()
        }
    }

    override fun isLoading(): Boolean {
        return mReadModel.isLoading()
    }

    private var mScreenTimeJob: Job? = null

    /**
     * 按设置的时长保持屏幕常亮
     */
    override fun upScreenTimeOut() {
        mScreenTimeJob?.cancel()
        mScreenTimeJob = launch {
            if (mScreenTimeout < 0) {
                keepScreenOn(true)
                return@launch
            }
            if (mScreenTimeout - this@ReadActivity.screenOffTime() <= 0) {
                keepScreenOn(false)
            } else {
                keepScreenOn(true)
                delay(mScreenTimeout)
                keepScreenOn(false)
            }
        }
    }

    override fun onPageChange() {
        // The read start time is recorded once, and only for books not on the shelf; finish uses
        // it. The start chapter is taken once per resume, since onPause resets it to 0.
        this.isContentLoaded = true
        if (mStartReadTime <= 0 && ReadBook.curBook?.isSelf == false)
            mStartReadTime = System.currentTimeMillis()
        if (mStartChapterId <= 0)
            mStartChapterId = ReadBook.durChapterId
        if (mSegmentId >= 0) {
            with(ReadBook) {
                ReadBook.curPage?.let {
                    // The jump to the requested paragraph's page happens only once the chapter is
                    // laid out, and only once.
                    ReadBook.skipToPage(it.getPageIndexBySegment(mSegmentId))
                    mSegmentId = -1
                }
            }
        }
        if (mListen) {
            mListen = false
            // Listening starts 500 ms after the first page shows, and only once.
            binding.barView.mRightIbtn2.postDelayed({
                checkListen()
            }, 500)
        }

    }

    /**
     * 加载章节内容
     */
    override fun loadChapterContent(index: Int, upContent: Boolean, isPreload: Boolean, success: (() -> Unit)?) {
        // The request flag is 1 for a chapter opened for reading and 0 for a preload.
        val chapter = ReadBook.curBook?.chapterList?.get(index)
        runOnUiThread {
            // Observation runs on the UI thread because LiveData may only be observed from the
            // main thread. On failure, success is still invoked so the caller's flow continues.
            observeData(
                NovelRepository.getChapterContent(
                    chapter?.chapterId ?: 0,
                    mNid, (if (!isPreload) 1 else 0)
                ),
                onFailure = {
                    success?.invoke()
                },
            ) {
                ChapterResultHandler(this, chapter, index, upContent)(it)
            }
        }


    }

    /**
     * 段落打赏
     */
    override fun onChipInClick(chipInId: Int) {
        ARouter.getInstance().build("/novel/activity/chip_in")
            .withInt("mChipInId", chipInId)
            .navigation()
    }

    /**
     * 点赞
     */
    override fun onLikeClick(paragraphNum: Int) {
        binding.readView.curTextPage.lines
            .firstOrNull {
                it.paragraphNum == paragraphNum
            }
            ?.let {
                // Sends 1 to like and 2 to unlike, depending on the line's current state. The like
                // observer applies the same codes to the count.
                mReadModel.likeParagraph(1, paragraphNum, if (!it.isLike) 1 else 2)
            }

    }

    override fun finish() {
        // Leaving a non-shelf book after at least 60000 ms of reading shows the add-to-shelf
        // prompt instead of closing. Both buttons hand over to the exit action.
        if (mStartReadTime > 0L) {
            val book = ReadBook.curBook
            // 非书架书籍阅读满一分钟时提示加入书架
            if (book != null && !book.isSelf && System.currentTimeMillis() - mStartReadTime >= 60000L) {
                XPopup.Builder(this).asConfirm(
                    "加入书架",
                    "喜欢这本书就加入书架吧",
                    "取消",
                    "加入书架",
                    {
                        NovelUtils.getService().addBookshelfNew(ReadBook.curBook?.bookId ?: 0, ReadActivityExitAction(this))
                    },
                    ReadActivityExitAction(this)::invoke,
                    false, com.dalrevex.modulecommon.R.layout.common_dialog_common
                ).show()
                return
            }
        }
        // Asks the shelf and group screens to refresh, then releases the page view and detaches
        // both ReadBook callbacks before closing.
        EventBus.getDefault().post(UpToDataEvent(type = "/novel/fragment/shelf"))
        EventBus.getDefault().post(UpToDataEvent(type = "/novel/activity/activity_group"))
        binding.readView.release()
        ReadBook.setContentCallback(null)
        ReadBook.setCallBack(null)
        super.finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Volume keys turn pages only when enabled and no audio is playing unpaused. Returning
        // true stops the volume from changing.
        if (ReadBookConfig.volumeKeys && (!binding.listenNlv.isListening() || binding.listenNlv.isPaused())) {
            if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                binding.readView.pageDelegate?.isCancel = false
                binding.readView.pageDelegate?.keyTurnPage(PageDirection.PREV)
                return true
            }
            if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                binding.readView.pageDelegate?.isCancel = false
                binding.readView.pageDelegate?.keyTurnPage(PageDirection.NEXT)
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A new intent is ignored while audio plays unpaused, so listening is not interrupted.
        if (binding.listenNlv.isListening() && !binding.listenNlv.isPaused()) {
            return
        }
        mChapterId = intent?.getIntExtra("mChapterId", 0) ?: 0
        mNid = intent?.getIntExtra("mNid", 0) ?: 0
        mSegmentId = intent?.getIntExtra("mSegmentId", -1) ?: -1
        mStartReadTime = 0L
        ReadBook.setLoadingMsg("正在拼命加载中...")
        // The same book only reopens a chapter, while a different book reloads its detail from
        // scratch.
        if (ReadBook.curBook?.bookId == mNid) {
            mReadModel.openChapter(mNid, mChapterId)
        } else {
            mReadModel.loadBookDetail(mNid)
        }
    }

    override fun onPause() {
        super.onPause()
        // The player is released only when the activity is finishing.
        if (isFinishing) {
            SoundPlayer.instance.release()
        }
        // 统计连续阅读天数
        val lastReadTime = StorageUtil.getLong("last_time_read_key", 0L)
        // The reading-day streak grows by 1 when the last read was at most one day ago and not
        // today. A read earlier today leaves it unchanged; a longer gap, or no earlier read,
        // resets it to 1.
        if (lastReadTime > 0L && TimeUtils.getTimeSpan(TimeUtils.getNowMills(), lastReadTime, TimeConstants.DAY) <= 1) {
            if (lastReadTime > 0L && !TimeUtils.isToday(lastReadTime)) {
                StorageUtil.put("read_day_key", StorageUtil.getInt("read_day_key", 0) + 1)
            }
        } else {
            StorageUtil.put("read_day_key", 1)
        }
        StorageUtil.put("last_time_read_key", TimeUtils.getNowMills())
        // Pairs with the registration in onResume.
        unregisterReceiver(mTimeBatteryReceiver)
        upScreenArea()
        // Saves the position and reports this session's time; the start chapter is cleared so the
        // next session counts afresh.
        updateRecord()
        saveUserOnlineDuration()
        mStartChapterId = 0
        // Auto paging does not survive leaving the screen, and its control is hidden.
        if (isAutoPage) {
            mAutoPageView?.toggleVisibility(isExit = true)
            stopAutoPage()
        }
        if (isFinishing) {
            binding.readView.release()
            ReadBook.setContentCallback(null)
            ReadBook.setCallBack(null)
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        ReadBook.setLoadingMsg("正在拼命加载中...")
        // The first load starts from the book detail, which leads on to the chapter list and the
        // open chapter.
        mReadModel.loadBookDetail(mNid)
    }

    override fun onResume() {
        super.onResume()
        // A fresh session may mark a favourite again and starts its duration count now.
        isNoNextPageHandled = false
        mStartReadDate = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
        // The receiver is registered here and unregistered in onPause, so it listens only while
        // the screen is in front.
        registerReceiver(mTimeBatteryReceiver, mTimeBatteryReceiver.filter)
        binding.readView.resume()
        upScreenArea()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Regaining focus can bring the system bars back, so the chosen mode is reapplied.
        upScreenArea()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the scope stops the auto-paging loop, the screen-on timer and any pending
        // content redraw.
        cancel()
    }

}
