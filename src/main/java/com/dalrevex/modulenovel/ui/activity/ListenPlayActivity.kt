/*
 * Plays one episode of an audio listen. It asks EpisodeModel for the episode detail and fills the
 * screen from the result, then either hands a built audio URL to the shared SoundPlayer or, for a
 * paid episode without a subscription, locks playback behind a subscribe dialog. User actions set
 * parameters on the view model, and the result observers registered in initEarly update the local
 * flags and the UI. SoundPlayer callbacks set up in setupPlayer drive the play icon, the seek bar
 * and the sleep timer. mListenId and mEpisodeId are the state that every request reads, so
 * loadEpisode runs again whenever they change.
 */
package com.dalrevex.modulenovel.ui.activity

import android.content.Intent
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.libfeatures.listener.play.IPlayStatus
import com.dalrevex.libfeatures.listener.play.SoundPlayer
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.utils.CipherUtil
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulecommon.utils.UnionDataFormatUtil
import com.dalrevex.modulecommon.ext.UrlPrefix
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelActivityListenPlayBinding
import com.dalrevex.modulenovel.logic.viewmodel.EpisodeModel
import com.dalrevex.modulenovel.ui.adapter.ListenPlayRecAdapter
import com.dalrevex.modulenovel.ui.dialog.ChapterCommentDialog
import com.dalrevex.modulenovel.ui.dialog.ListenPlayBubblePopup
import com.dalrevex.modulenovel.ui.dialog.ListenSubscribeDialog
import com.dalrevex.modulenovel.ui.dialog.RewardBottomDialog
import com.dalrevex.modulenovel.ui.dialog.TimingDialog
import com.dalrevex.union_basic.ext.setCompoundDrawableRes
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.logger.LoggerManager
import com.dalrevex.union_basic.utils.StorageUtil
import app.model.EpisodeDetailBean

/**
 * The recommendation grid navigates to this same path, so one activity class serves every listen.
 */
@Route(path = "/novel/activity/activity_listen_play")
class ListenPlayActivity : BaseBindingActivity<NovelActivityListenPlayBinding>() {

    @JvmField
    @Autowired
    var mListenId = 0

    /**
     * This is overwritten by bindDetail with the returned episode's id and by the prev/next
     * buttons, so later requests target the episode actually shown.
     */
    @JvmField
    @Autowired
    var mEpisodeId = 0

    /**
     * While this is true, progress callbacks skip the seek bar update so the thumb is not pulled
     * away from the user's finger.
     */
    private var isSeeking = false

    /**
     * This is set in bindDetail for a paid episode without a subscription; play taps then reopen
     * the subscribe dialog instead of playing.
     */
    private var isLocked = false
    private var isBookmarked = false
    /**
     * This and isAutoSubscribe are taken from the server in bindDetail, then flipped locally when
     * the matching request succeeds; they are not read back from the response.
     */
    private var isIncognito = false
    private var isAutoSubscribe = false

    private val episodeViewModel by viewModels<EpisodeModel>()

    /**
     * Playback stops automatically only when timingEpisodeCount is non-zero, whichever mode this
     * holds.
     */
    private var timingMode = TimingDialog.getTimeType()
    /**
     * The unit depends on timingMode: completed episodes in episode mode, progress callbacks while
     * playing in time mode.
     */
    private var timingEpisodeCount = 0
    /**
     * Both timer modes share this counter, and it is reset to 0 whenever the threshold pauses
     * playback.
     */
    private var playedCount = 0
    /**
     * This stays empty until an unlocked episode is bound; the play button passes it to
     * controlPlay.
     */
    private var mp3Path = ""
    private var audioTitle = ""

    private var novelName = ""
    private var chapterName = ""
    private var authorInfo = ""
    private var description = ""
    private var totalTime = ""

    /**
     * One instance is reused for every open, so its ids are reassigned before each show in
     * bindClickListeners.
     */
    private val chapterCommentDialog by lazy { ChapterCommentDialog(this) }

    private val recAdapter by lazy {
        ListenPlayRecAdapter().apply {
            // Only mListenId is passed, so the target screen starts with mEpisodeId at its default
            // of 0.
            setOnItemClickListener { _, _, pos ->
                ARouter.getInstance().build("/novel/activity/activity_listen_play")
                    .withInt("mListenId", data[pos].listenId)
                    .navigation()
            }
        }
    }
    private val timingDialog by lazy {
        // The callback stores the chosen mode and count; playedCount is not touched here.
        TimingDialog(this) { mode, count ->
            timingMode = mode
            timingEpisodeCount = count
        }
    }

    private val bubblePopup by lazy {
        // Each branch either fires a view-model request, whose result is handled in initEarly, or
        // navigates away.
        ListenPlayBubblePopup(this) { viewId ->
            when (viewId) {
                R.id.listen_desc_tv -> {
                    NovelUtils.removeNovel(mListenId)
                }
                R.id.add_marks_tv -> {
                    episodeViewModel.setChapterId(mEpisodeId)
                }
                R.id.to_review_tv -> {
                    NovelUtils.saveNovel(
                        mListenId,
                        audioTitle, binding.titleTv.text.toString(), authorInfo, chapterName, true
                    )
                }
                R.id.add_report_tv -> {
                    ARouter.getInstance().build("/my/activity/my_report")
                        .withString("mObjType", "episode")
                        .withInt("mObjId", mEpisodeId)
                        .withString("mObjContent", "《${binding.listenNameTv.text}》")
                        .navigation()
                }
                R.id.add_wuhen_tv -> {
                    // This sends 1 to turn incognito on when it is off and 0 otherwise;
                    // isIncognito flips only when playResult reports success.
                    episodeViewModel.updateStatus(mListenId, if (!isIncognito) 1 else 0)
                }
                R.id.add_zhuiding_tv -> {
                    // This uses the same 1/0 toggle as incognito, and episodeResult flips
                    // isAutoSubscribe on success.
                    episodeViewModel.setEpisodeParams(mListenId, if (!isAutoSubscribe) 1 else 0)
                }
                R.id.add_return_tv -> {
                    ARouter.getInstance().build("/home/activity/main")
                        .withInt("mIndex", 0)
                        .navigation()
                }
                R.id.add_timing_tv -> {
                    // Touching outside does not dismiss this, so the user must pick or cancel
                    // inside the timing dialog.
                    XPopup.Builder(this).dismissOnTouchOutside(false).asCustom(timingDialog).show()
                }
            }
        }
    }

    private val subscribeDialog by lazy {
        // Both branches show loading; the observers for playResult and purchaseResult dismiss the
        // dialog and reload.
        ListenSubscribeDialog(this) { isFree ->
            if (isFree) {
                showLoading()
                // The trailing true is what the playResult observer checks in callBackData to tell
                // this request from the incognito toggle.
                episodeViewModel.updateStatus(mListenId, 1, true)
            } else {
                showLoading()
                episodeViewModel.setPurchaseParams(mListenId, mEpisodeId.toString())
            }
        }
    }

    /**
     * This swaps the icon between stop while playing and play while paused, tinting each new
     * drawable with the primary color to match initView.
     */
    private fun updatePlayIcon(isPlaying: Boolean) {
        binding.listenPlayIbtn.apply {
            setImageDrawable(
                UnionColorUtils.getDrawable(
                    if (isPlaying) {
                        R.mipmap.listen_stop_icon
                    } else {
                        R.mipmap.listen_play_icon
                    }
                ).apply { setTint(UnionColorUtils.getPrimaryColor()) }
            )
        }
    }

    /**
     * This starts the first detail load and the recommendation refresh, then registers one
     * observer per view-model result.
     */
    override fun initEarly() {
        super.initEarly()

        showLoading()
        loadEpisode()
        episodeViewModel.setRefreshTime()

        // Recommendations replace the grid contents each time; the "change" button triggers the
        // same refresh.
        observeData(episodeViewModel.refreshResult) {
            it.getOrNull()?.let { bean ->
                recAdapter.setList(bean.data)
            }
        }

        // Every detail result reruns bindDetail, which rebinds the prev/next listeners to the new
        // bean.
        observeDataWithStateView(episodeViewModel.listenListResult, true) {
            it.getOrNull()?.let { bean ->
                bindDetail(binding, bean.data)
            }
        }

        observeData(episodeViewModel.episodeResult) {
            it.getOrNull()?.let {
                isAutoSubscribe = !isAutoSubscribe
                showToast(if (isAutoSubscribe) "自动追订" else "取消追订")
            }
        }

        observeData(episodeViewModel.trackResult) {
            it.getOrNull()?.let {
                ToastUtils.showShort("移除书架成功")
                binding.listenAddshelfTv.setCompoundDrawableRes(R.mipmap.listen_add_shelf_icon, 1)
                binding.listenAddshelfTv.text = "加入书架"
            }
        }

        // Setting the button text here also decides the next tap, because the shelf click handler
        // compares this text.
        observeData(episodeViewModel.detailResult) {
            it.getOrNull()?.let {
                ToastUtils.showShort("加入书架成功")
                binding.listenAddshelfTv.setCompoundDrawableRes(R.mipmap.listen_remove_shelf_icon, 1)
                binding.listenAddshelfTv.text = "移除书架"
            }
        }

        // Any success flips isIncognito and shows its toast; a callBackData of true also closes
        // the subscribe dialog and reloads.
        observeData(episodeViewModel.playResult) {
            it.getOrNull()?.let { bean ->
                isIncognito = !isIncognito
                showToast(if (isIncognito) "开启无痕" else "取消无痕")
                // 由订阅弹窗发起时，关闭弹窗并重新加载
                if ((bean.callBackData as? Boolean) == true) {
                    subscribeDialog.dismiss()
                    loadEpisode()
                }
            }
        }

        // The reload lets bindDetail see the episode as subscribed, unlock it and start playback.
        observeData(episodeViewModel.purchaseResult) {
            it.getOrNull()?.let {
                subscribeDialog.dismiss()
                loadEpisode()
            }
        }

        // Only bindDetail can set this back to false, from the server's value.
        observeData(episodeViewModel.chapterResult) {
            it.getOrNull()?.let {
                isBookmarked = true
                showToast("加入书签")
            }
        }
    }

    override fun initView() {

        applyTopMarginsToViews(binding.backIbtn)
        binding.backIbtn.setOnClickListener { finish() }

        binding.listenPlayIbtn.drawable.setTint(UnionColorUtils.getPrimaryColor())
        binding.listenPrevIbtn.drawable.setTint(UnionColorUtils.getPrimaryColor())
        binding.listenNextIbtn.drawable.setTint(UnionColorUtils.getPrimaryColor())

        binding.coverIfv.setOnClickListener {
            NovelUtils.removeNovel(mListenId)
        }

        binding.listenMoreTv.setOnClickListener {
            MyUtils.runIfLoggedIn {
                // updateState pushes the current flags into the popup before it shows, so its
                // labels match this screen's state.
                XPopup.Builder(this).isDarkTheme(StorageUtil.getBoolean("skin_model_night", false)).asCustom(bubblePopup.apply {
                    updateState(audioTitle, isBookmarked, isIncognito, isAutoSubscribe)
                }).show()
            }
        }

        bindClickListeners(binding)

        binding.changeTv.setOnClickListener {
            showLoading()
            episodeViewModel.setRefreshTime()
        }

        binding.otherRv.apply {
            // Recommendations are laid out in four columns.
            layoutManager = GridLayoutManager(this@ListenPlayActivity, 4)
            adapter = recAdapter
        }

        binding.listenPlayIbtn.setOnClickListener {
            if (isLocked) {
                // Touching outside cannot dismiss this dialog, so the user must choose free or
                // purchase or close it explicitly.
                XPopup.Builder(this).dismissOnTouchOutside(false).asCustom(subscribeDialog).show()
                return@setOnClickListener
            }

            // listenPlayPb is visible from loadEpisode until the first progress callback. Taps
            // during that window would restart or toggle audio that is still loading.
            if (binding.listenPlayPb.isVisible) {
                return@setOnClickListener
            }

            // The play button calls controlPlay with two arguments, while bindDetail passes an
            // extra true when an episode is first bound.
            SoundPlayer.instance.controlPlay(mp3Path, audioTitle)
        }

        (binding.listenProgressSb.progressDrawable as? LayerDrawable)?.getDrawable(1)
            ?.setTint(UnionColorUtils.getPrimaryColor())
        binding.listenProgressSb.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // Seeking happens only on release, so intermediate drag positions are ignored.
            override fun onProgressChanged(p0: SeekBar, p1: Int, p2: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                isSeeking = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // The seek is issued before isSeeking is cleared, so the next progress callback
                // shows the new position.
                SoundPlayer.instance.seekTo(seekBar.progress)
                isSeeking = false
            }
        })

        setupPlayer()

        // Other screens can post this event to force a reload; the Boolean value is ignored.
        LiveEventBus.get("reload_listen_details", Boolean::class.javaObjectType).observe(this) {
            loadEpisode()
        }
    }

    /**
     * This shows the spinner, which blocks play taps until the first progress callback, then
     * requests the detail for the current ids, so callers set mEpisodeId first.
     */
    private fun loadEpisode() {
        binding.listenPlayPb.isVisible = true
        episodeViewModel.setListenListParams(mListenId, mEpisodeId)
    }

    private fun bindClickListeners(binding: NovelActivityListenPlayBinding) = binding.run {
        listenListTv.setOnClickListener {
            ARouter.getInstance().build("/novel/activity/chapter_mark_index")
                .withInt("mBookId", mListenId)
                .withInt("mChapterId", mEpisodeId)
                .withBoolean("mIsListen", true)
                .navigation()
        }
        listenInteractiveTv.setOnClickListener {
            // Login is required, and a new reward dialog is built on each tap with the listen id.
            MyUtils.runIfLoggedIn {
                XPopup.Builder(this@ListenPlayActivity)
                    .asCustom(RewardBottomDialog(this@ListenPlayActivity).apply {
                        mNovelId = mListenId
                        mIsListen = true
                    })
                    .show()
            }
        }
        listenChapterTv.setOnClickListener {
            // Back press does not dismiss the comment dialog.
            XPopup.Builder(this@ListenPlayActivity)
                .dismissOnBackPressed(false)
                .asCustom(chapterCommentDialog.apply {
                    mNovelId = mListenId
                    mChapterId = mEpisodeId
                    mIsListen = true
                })
                .show()
        }
    }

    private fun setupPlayer() {
        // The player is initialised before its callbacks are registered; the callbacks write into
        // this activity's views.
        SoundPlayer.instance.initPlayer()

        SoundPlayer.instance.setPlayStatus(object : IPlayStatus {
            override fun onStart() {
                updatePlayIcon(true)
            }

            override fun onResume(time: Int) {
                updatePlayIcon(true)
            }

            // In episode mode each completion counts once. For example, with a count of 2 the
            // first completion advances to the next episode, and the second pauses, resets the
            // counter and does not advance.
            override fun onComplete() {
                // 按集数定时：播放够设定的集数后暂停
                if (timingMode == TimingDialog.getEpisodeType() && timingEpisodeCount != 0) {
                    playedCount++
                    if (playedCount >= timingEpisodeCount) {
                        SoundPlayer.instance.pause()
                        playedCount = 0
                        return
                    }
                }

                // Auto-advance reuses the next button's handler, including its last-episode check.
                binding.listenNextIbtn.callOnClick()
            }

            override fun pause() {
                updatePlayIcon(false)
            }
        })

        // Timer counting and UI updates happen only while isPlaying; the UI work is posted with
        // runOnUiThread.
        SoundPlayer.instance.progressCallback = { curDuration, totalDuration ->
            if (SoundPlayer.instance.isPlaying) {
                // 按时长定时：每次进度回调计数一次，达到设定值后暂停
                if (timingMode == TimingDialog.getTimeType() && timingEpisodeCount != 0) {
                    // In time mode every progress callback counts once, even while the user is
                    // dragging the seek bar. For example, with a count of 3 playback pauses on the
                    // third callback.
                    playedCount++
                    if (playedCount >= timingEpisodeCount) {
                        SoundPlayer.instance.pause()
                        playedCount = 0
                    }
                }

                if (!isSeeking) {
                    runOnUiThread {
                        binding.apply {
                            // Hiding the spinner here is what re-enables the play button, because
                            // its click handler ignores taps while listenPlayPb is visible.
                            listenPlayPb.isVisible = false
                            // The max is reset on every callback. curDuration is divided by 1000
                            // before formatting, so 65000 becomes 65, while totalTime is formatted
                            // from bean.duration directly.
                            listenProgressSb.max = totalDuration
                            listenProgressSb.setProgress(curDuration)
                            listenProgressSb.setProgressText("${UnionDataFormatUtil.formatDuration(curDuration / 1000)}/$totalTime")
                        }
                    }
                }
            }
        }
    }

    /**
     * This copies the bean into fields and views, sets the shelf state, chooses locked or playing,
     * and rebinds prev/next so they capture this bean's neighbour ids.
     */
    private fun bindDetail(binding: NovelActivityListenPlayBinding, bean: EpisodeDetailBean) =
        binding.run {
            titleTv.text = bean.listen.title

            val coverUrl = bean.listen.cover
            audioTitle = coverUrl
            chapterName = bean.title
            authorInfo = "${bean.listen.secondTypeName} | ${bean.listen.processName}"

            // These overwrite any locally toggled values with the server's state on every reload.
            isIncognito = bean.isNotrace
            isBookmarked = bean.isMark
            isAutoSubscribe = bean.isAutomatic

            novelName = bean.title
            description = bean.listen.description

            listenAddshelfTv.setCompoundDrawableRes(
                if (bean.isShelf) {
                    R.mipmap.listen_remove_shelf_icon
                } else {
                    R.mipmap.listen_add_shelf_icon
                }, 1
            )
            listenAddshelfTv.text = if (bean.isShelf) "移除书架" else "加入书架"

            // The action is chosen from the visible label, which the shelf observers in initEarly
            // keep in sync.
            listenAddshelfTv.setOnClickListener {
                if (listenAddshelfTv.text == "加入书架") {
                    episodeViewModel.setDetailId(mListenId)
                } else {
                    episodeViewModel.setTrackId(mListenId)
                }
            }

            coverIfv.loadImage(this@ListenPlayActivity, coverUrl)

            listenAuthorDetailsTv.setOnClickListener {
                NovelUtils.markFavorite(bean.novelId)
            }

            typeStateTv.text = authorInfo + " | ${bean.listen.authorNicknameValue}"
            listenNameTv.text = bean.title
            authorTv.text = bean.listen.description

            totalTime = UnionDataFormatUtil.formatDuration(bean.duration)

            val mp3 = bean.path

            // Later bookmark, report and comment actions use this returned id rather than the one
            // that was requested.
            mEpisodeId = bean.id

            // The spinner is hidden because no progress callback will arrive for a locked episode;
            // the dialog shows the cover, title, duration and price.
            if (bean.isPay && !bean.isSubscribe) {
                isLocked = true

                listenPlayPb.isVisible = false
                subscribeDialog.bindData(bean.listen.cover, bean.title, totalTime, bean.price)
                XPopup.Builder(this@ListenPlayActivity).asCustom(subscribeDialog).show()
            } else {
                isLocked = false

                // The decrypted bean path is appended to UrlPrefix.AUDIO_URL, and the result is
                // kept for later play taps.
                mp3Path = "${UrlPrefix.AUDIO_URL}${CipherUtil.decrypt(mp3)}"

                LoggerManager.logDebug("mMP3Path:$mp3Path")

                SoundPlayer.instance.controlPlay(mp3Path, audioTitle, true)
            }

            listenPrevIbtn.setOnClickListener {
                // An id of 0 means there is no previous episode, so only a toast is shown.
                if (bean.preEpisodeId == 0) {
                    ToastUtils.showShort("没有上一集了")
                    return@setOnClickListener
                }

                // Playback pauses before the new id is set, and the spinner from loadEpisode
                // blocks taps until the new audio reports progress.
                SoundPlayer.instance.pause()

                mEpisodeId = bean.preEpisodeId

                loadEpisode()
            }

            listenNextIbtn.setOnClickListener {
                // At the last episode this also calls NovelUtils.removeNovel, which also covers
                // auto-advance from onComplete.
                if (bean.nextEpisodeId == 0) {
                    ToastUtils.showShort("没有下一集了")
                    NovelUtils.removeNovel(mListenId)
                    return@setOnClickListener
                }

                SoundPlayer.instance.pause()

                mEpisodeId = bean.nextEpisodeId

                loadEpisode()
            }
        }

    /**
     * The exit animation is applied after super.finish, slide out to the bottom.
     */
    override fun finish() {
        super.finish()
        // 设置结束动画
        overridePendingTransition(R.anim.novel_anim_no, R.anim.novel_anim_bottom_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置进入动画
        overridePendingTransition(R.anim.novel_anim_bottom_in, R.anim.novel_anim_no)
    }

    /**
     * Missing extras become 0. The detail and the recommendations are both reloaded for the new
     * ids.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        mListenId = intent?.getIntExtra("mListenId", 0) ?: 0
        mEpisodeId = intent?.getIntExtra("mEpisodeId", 0) ?: 0

        showLoading()

        loadEpisode()
        episodeViewModel.setRefreshTime()
    }

    override fun onPause() {
        super.onPause()

        // The player is released only when the activity is finishing, not when another screen
        // merely covers it.
        if (isFinishing) {
            SoundPlayer.instance.release()
        }
    }
}
