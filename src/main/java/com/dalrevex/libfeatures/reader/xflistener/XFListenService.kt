/*
 * Reads the current book aloud from an Android foreground service, using the iFlytek speech
 * synthesizer. A "play" command takes the current page and position from ReadBook and splits that
 * text into segments of at most 8192 UTF-8 bytes. The segments are spoken in order: onCompleted
 * starts the next one, or moves on to the next chapter after the last. While speaking,
 * onSpeakProgress turns the synthesizer's character position into a paragraph-relative offset for
 * ReadBook.updateProgress and advances pageIndex when a boundary is crossed. State changes are
 * posted on the "xf_status" LiveEventBus channel, and a media session maps headset buttons onto
 * pause and resume.
 */
package com.dalrevex.libfeatures.reader.xflistener

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.support.v4.media.session.MediaSessionCompat
import android.view.KeyEvent
import androidx.core.app.NotificationCompat
import androidx.media.session.MediaButtonReceiver
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.iflytek.cloud.InitListener
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechSynthesizer
import com.iflytek.cloud.SpeechUtility
import com.iflytek.cloud.SynthesizerListener
import com.iflytek.cloud.util.ResourceUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalrevex.libfeatures.R
import com.dalrevex.libfeatures.base.BaseService
import com.dalrevex.libfeatures.reader.coroutine.Coroutine
import com.dalrevex.libfeatures.reader.data.ReadBook
import com.dalrevex.libfeatures.reader.ext.createActivityPendingIntent
import com.dalrevex.libfeatures.reader.page.entities.BookChapter2
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.logger.LoggerManager
import com.dalrevex.union_basic.utils.AppUtils
import com.dalrevex.union_basic.utils.StorageUtil
import novel.NovelListen
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class XFListenService : BaseService() {

    /**
     * Flags shared by the whole process. running changes only in onCreate and onDestroy. isStopped
     * is also set by startReading and stopSynthesis, so isPlaying stays true while speech is
     * merely paused.
     */
    companion object {
        private var running = false
        val isRunning: Boolean get() = running
        var isStopped = true
            private set
        val isPlaying: Boolean get() = isRunning && !isStopped

        /**
         * prepareSynthesizer looks up the stored voice URL in this list. buildResourcePaths always
         * takes voices[0] as its first resource, which exists whenever that lookup found a match.
         */
        var voices: List<NovelListen> = arrayListOf()

        fun setListenList(list: List<NovelListen>) {
            voices = list
        }
        /**
         * This path is built once, when the companion is first touched. resolveLocalPath places
         * each voice file's name directly under it.
         */
        val listenCacheDir = "${AppUtils.getCurrentApplication().getExternalFilesDir("")}/xunfei_listen"
    }


    /**
     * Indexed by the stored "novel_listen_speed_key" value, which defaults to 4 and so gives "50".
     * Valid stored indexes are 0 to 9.
     */
    private val speedValues = listOf("30", "35", "40", "45", "50", "60", "70", "80", "90", "100")

    private var currentPage: BookChapter2? = null

    /**
     * pageIndex starts at ReadBook.globalPos. It is the index passed to getContentAt, getParagraph
     * and updateProgress.
     */
    private var pageIndex = 0
    /**
     * segmentIndex selects the entry of segments being spoken. segmentStart carries over how far
     * the previous segment had gone past its last reported position.
     */
    private var segmentIndex = 0
    private var segmentStart = 0
    /**
     * segmentEnd is the running end, in characters within the current utterance, of the paragraphs
     * reached so far. spokenCount is the last beginPos reported.
     */
    private var segmentEnd = 0
    private var spokenCount = 0
    /**
     * offsetBase counts paragraph crossings inside the current utterance. lastOffset is the
     * utterance position where the current paragraph begins. onCompleted resets both because each
     * new utterance restarts beginPos at 0.
     */
    private var offsetBase = 0
    private var lastOffset = 0
    private val segments = arrayListOf<String>()
    private var isPaused = false

    /**
     * The lambda reads initListener only on first access, after construction, so declaring that
     * listener below this property is fine.
     */
    private val synthesizerLazy: Lazy<SpeechSynthesizer> =
        lazy { SpeechSynthesizer.createSynthesizer(baseContext, initListener) }
    private val synthesizer: SpeechSynthesizer get() = synthesizerLazy.value

    private val channelId = "channel_read_aloud"
    private val notificationID = -1122391

    private val initListener = InitListener {
        showInitError(it)
    }

    private val synthListener = object : SynthesizerListener {
        override fun onSpeakBegin() {

        }

        override fun onSpeakPaused() {

        }

        override fun onSpeakResumed() {

        }

        override fun onBufferProgress(percent: Int, beginPos: Int, endPos: Int, info: String?) {

        }

        // Example with paragraphs of 100 and 80 characters. At beginPos 40 the offset reported is
        // 40. At beginPos 110 the page advances, lastOffset becomes 100, segmentEnd becomes 180,
        // and the offset reported is 10. At beginPos 130 the offset is 130-100=30.
        override fun onSpeakProgress(percent: Int, beginPos: Int, endPos: Int) {
            spokenCount = beginPos
            // A position of 0 or less marks a fresh utterance, so the boundary is reset to the
            // length of the first paragraph.
            if (spokenCount <= 0) {
                segmentEnd = currentPage?.getParagraph(pageIndex)?.length ?: 0
            }
            if (spokenCount < segmentEnd) {
                // Once a nonzero carried-over segmentStart has been reached, the early return is
                // skipped and the code falls through to advance. The reset below lets this happen
                // only once.
                if (segmentStart !in 1..spokenCount) {
                    val newOffset = if (offsetBase > 0) {
                        beginPos - lastOffset
                    } else {
                        beginPos
                    }
                    seekReadBook(newOffset, pageIndex)
                    return
                }
            }
            //            段落起点从0开始
            if (segmentStart > 0) {
                segmentStart = 0
            }
            // At the last page, advancePage moves to the next chapter instead.
            advancePage()
            offsetBase = offsetBase + 1
            lastOffset = segmentEnd
            segmentEnd += currentPage?.getParagraph(pageIndex)?.length ?: 0

            val newOffset = if (offsetBase > 0) {
                beginPos - lastOffset
            } else {
                beginPos
            }
            seekReadBook(newOffset, pageIndex)
        }

        override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {

        }

        // On success with segments remaining, the carry-over is the distance from the last
        // reported position to the paragraph boundary, and the next segment is spoken. After the
        // last segment the next chapter is requested. Any error stops speech.
        override fun onCompleted(speechError: SpeechError?) {
            LoggerManager.logDebug(
                "XFListenService_播放完成：pageIndex:${pageIndex}__contentList:${segments.size}"
            )
            offsetBase = 0
            lastOffset = 0
            if (speechError == null) {
                if (segmentIndex < segments.size - 1) {
                    segmentStart = segmentEnd - spokenCount
                    segmentIndex += 1
                    startReading()
                } else {
                    playNextChapter()
                }
            } else {
                ToastUtils.showLong("听书失败，可在个人中心页面反馈，错误：${speechError.getPlainDescription(true)}")
                stopSynthesis()
            }
        }
    }

    private var mediaSession: MediaSessionCompat? = null

    /**
     * The channel must exist before showForegroundNotification calls startForeground. The speech
     * utility is created here, before the lazy synthesizer is first used.
     */
    override fun onCreate() {
        super.onCreate()
        running = true
        isStopped = false
        createNotificationChannel()
        showForegroundNotification()
        initSpeechUtility()
        setupMediaSession()
    }

    /**
     * Posting 0 tells listeners the service is gone, unlike the 1 and 3 sent for playing and
     * paused.
     */
    override fun onDestroy() {
        super.onDestroy()
        mediaSession?.release()
        running = false
        isStopped = true
        synthesizer.destroy()
        LiveEventBus.get<Int>("xf_status").post(0)
    }

    /**
     * 处理通知栏事件
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // For "play", the page and position are taken from ReadBook before playBook re-splits the
        // text. A null or unknown action stops the service.
        when (intent?.action) {
            "prevParagraph" -> {
                ReadBook.moveToPrevChapter(true, false)
            }
            "nextParagraph" -> {
                playNextChapter()
            }
            "pause" -> {
                synthesizer.pauseSpeaking()
                isPaused = true
                LiveEventBus.get<Int>("xf_status").post(3)
            }
            "resume" -> {
                synthesizer.resumeSpeaking()
                isPaused = false
                LiveEventBus.get<Int>("xf_status").post(1)
            }
            "play" -> {
                currentPage = ReadBook.curPage
                pageIndex = ReadBook.globalPos
                val isPlay = intent.getBooleanExtra("play", true)
                val isReset = intent.getBooleanExtra("isReset", false)
                playBook(isPlay, isReset)
            }
            else -> {
                stopSelf()
            }
        }
        return super.onStartCommand(intent, Service.START_FLAG_REDELIVERY, startId)
    }

    /**
     * Does nothing when currentPage is null. When isPlay is false, the segments are only prepared.
     * isReset decides whether prepareSynthesizer reapplies the synthesizer parameters.
     */
    fun playBook(isPlay: Boolean, isReset: Boolean) {
        currentPage?.let {
            segmentIndex = 0
            segmentStart = 0
            segments.clear()
            splitSegments(it.getContentAt(pageIndex))

            if (isPlay) {
                startReading(isReset)
            }
        }
    }


    /**
     * Halves by character count until each piece is at most 8192 UTF-8 bytes, adding the left half
     * first so order is kept. For example, 6000 three-byte characters (18000 bytes) halve to 9000
     * bytes each, which is still too large, then to four pieces of 1500 characters (4500 bytes).
     */
    private fun splitSegments(content: String) {
        if (content.utf8Length() > 8192) {
            val index = content.length / 2
            splitSegments(content.substring(0, index))
            splitSegments(content.substring(index))
        } else {
            segments.add(content)
        }
    }

    private fun startReading(isReset: Boolean = false) {
        MediaHelp.attach(this)
        isStopped = false
        // An empty segment shows a toast and skips to the next page rather than calling the
        // synthesizer.
        if (segments.isNotEmpty() && segments[segmentIndex].isNotEmpty()) {
            startSynthesis(isReset)
        } else {
            showToast("没有可朗读内容")
            advancePage()
        }
    }

    /**
     * 更新阅读进度
     */
    private fun seekReadBook(newOffset: Int, pageIndex: Int) {
        ReadBook.updateProgress(newOffset, pageIndex)
    }


    // Android 8+ shows a notification only in a channel that exists.
    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = getSystemService(NotificationManager::class.java)
            manager?.createNotificationChannel(
                NotificationChannel(channelId, getString(R.string.read_aloud), NotificationManager.IMPORTANCE_LOW)
            )
        }
    }

    /**
     * 显示前台通知
     */
    private fun showForegroundNotification() {
        launchCoroutine {
            val title = if (isStopped) "朗读暂停" else "正在朗读"
            val subtitle = "$title: ${ReadBook.curBook?.name}"

            var longText = ReadBook.curPage?.getChapterDesc()
            if (longText.isNullOrBlank()) {
                longText = "点击打开阅读界面"
            }
            val topActivity = ActivityUtils.getTopActivity()
            val activityIntent = if (topActivity != null) {
                Intent(AppUtils.getCurrentApplication(), topActivity::class.java)
            } else {
                packageManager.getLaunchIntentForPackage(packageName) ?: Intent()
            }
            val pendingIntent = createActivityPendingIntent(this@XFListenService, activityIntent, "activity")
            NotificationCompat.Builder(this@XFListenService, channelId)
                .setSmallIcon(R.drawable.ic_volume_up)
                .setTicker(this@XFListenService.getString(R.string.read_aloud))
                .setOngoing(true)
                .setContentTitle(subtitle)
                .setContentText(longText)
                .setContentIntent(pendingIntent)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        }.onSuccess { n ->
            startForeground(notificationID, n.build())
        }
    }

    /**
     * The default scope is the service itself, so the block runs in its coroutine scope.
     */
    fun <T> launchCoroutine(
        scope: CoroutineScope = this,
        context: CoroutineContext = Dispatchers.Default,
        block: suspend CoroutineScope.() -> T
    ): Coroutine<T> {
        return Coroutine.async(scope, context) { block() }
    }


    //对即将合成的文本和路径等参数进行设置
    private fun prepareSynthesizer(isReset: Boolean = false) {
        if (!isReset) {
            return
        }
        segmentStart = 0
        val speedIndex = StorageUtil.getInt("novel_listen_speed_key", 4)
        //设置参数
        synthesizer.setParameter("params", null)
        synthesizer.setParameter("engine_type", "purextts")
        //设置合成语速
        synthesizer.setParameter("speed", speedValues[speedIndex])
        //设置合成音调
        synthesizer.setParameter("pitch", "50")
        //设置合成音量
        synthesizer.setParameter("volume", "100")
        synthesizer.setParameter("stream_type", AudioManager.STREAM_MUSIC.toString())
        synthesizer.setParameter("request_audio_focus", "true")
        val cacheUrl = StorageUtil.getString("novel_listen_speak_key", "")
        val url = voices.find { it.url == cacheUrl }?.url
        //获取发音人英文名称： "609篮色.jet
        val voiceRemote = url?.substring(url.lastIndexOf("/") + 1, url.lastIndexOf("."))
        synthesizer.setParameter("voice_name", voiceRemote)
        synthesizer.setParameter("tts_res_path", url?.let {
            buildResourcePaths(it)
        })
    }

    /**
     * 开始合成
     */
    private fun startSynthesis(isReset: Boolean) {
        prepareSynthesizer(isReset)
        val code = synthesizer.startSpeaking(segments[segmentIndex], synthListener)
        if (code != 0) {
            showToast("语音合成失败,错误码: $code")
        } else {
            isPaused = false
            showForegroundNotification()
            LiveEventBus.get<Int>("xf_status").post(1)
        }
    }

    /**
     * isStopped is set before the notification is rebuilt, so its title reads as paused.
     */
    private fun stopSynthesis() {
        isStopped = true
        synthesizer.stopSpeaking()
        showForegroundNotification()
        LiveEventBus.get<Int>("xf_status").post(3)
    }

    /**
     * Stops the whole service when ReadBook cannot move to a further chapter.
     */
    private fun playNextChapter() {
        if (!ReadBook.moveToNextChapter(true)) {
            stopSelf()
        }
    }

    /**
     * Moves through pages up to pageCount-1 and asks ReadBook to refresh. Past the last page it
     * goes to the next chapter.
     */
    private fun advancePage() {
        if (pageIndex < (currentPage?.pageCount() ?: 0) - 1) {
            ++pageIndex
            ReadBook.refreshCurrent()
        } else {
            playNextChapter()
        }
    }

    private fun setupMediaSession() {
        val mbrIntent = Intent(Intent.ACTION_MEDIA_BUTTON).apply {
            component = ComponentName(this@XFListenService, MediaButtonReceiver::class.java)
        }
        // 创建PendingIntent，适配不同Android版本
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_ONE_SHOT
        }
        val mediaButtonReceiver =
            PendingIntent.getBroadcast(this@XFListenService, 0, mbrIntent, flags)

        mediaSession = MediaSessionCompat(this@XFListenService, "mbr")
        mediaSession?.setMediaButtonReceiver(mediaButtonReceiver)
        mediaSession?.setFlags(MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS or MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS)
        /***
         * 耳机（以下仅支持系统的标准耳机播放暂停按钮，非耳机上操作按键）按键，
         * 单击或双击耳机按键，播放或暂停按钮；
         * */
        mediaSession?.setCallback(object : MediaSessionCompat.Callback() {
            // Only ACTION_DOWN events are handled. The headset hook and play/pause keys toggle
            // based on isPaused.
            override fun onMediaButtonEvent(mediaButtonEvent: Intent): Boolean {
                val event = mediaButtonEvent.getParcelableExtra<KeyEvent>(Intent.EXTRA_KEY_EVENT)
                event?.let {
                    // KeyEvent.ACTION_DOWN 这里不判断按键的话，会走两遍，一遍是按下，一遍是松开
                    if (it.action == KeyEvent.ACTION_DOWN) {
                        when (it.keyCode) {
                            KeyEvent.KEYCODE_MEDIA_PLAY -> {
                                onPlay()
                                return true
                            }
                            KeyEvent.KEYCODE_MEDIA_PAUSE -> {
                                onPause()
                                return true
                            }
                            KeyEvent.KEYCODE_HEADSETHOOK, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> {
                                if (isPaused) onPlay() else onPause()
                                return true
                            }
                        }
                    }
                }
                return super.onMediaButtonEvent(mediaButtonEvent)
            }

            // Shares the resume path with the "resume" command, including the status value 1.
            override fun onPlay() {
                super.onPlay()
                synthesizer.resumeSpeaking()
                isPaused = false
                LiveEventBus.get<Int>("xf_status").post(1)
            }

            override fun onPause() {
                super.onPause()
                synthesizer.pauseSpeaking()
                isPaused = true
                LiveEventBus.get<Int>("xf_status").post(3)
            }
        })
        // The session receives buttons only while it is active.
        if (mediaSession?.isActive != true) {
            mediaSession?.isActive = true
        }
    }

    private fun initSpeechUtility() {
        // Created once per process, since getUtility returns non-null after the first creation.
        if (SpeechUtility.getUtility() == null) {
            val param = StringBuffer()
            param.append("appid=YOUR_XF_APP_ID,")
            param.append("engine_mode=msc,net_check=false")
            SpeechUtility.createUtility(AppUtils.getCurrentApplication(), param.toString())
        }
    }

    private fun showInitError(code: Int) {
        if (code != 0) {
            ToastUtils.showShort("听书启动失败，可在个人中心页面反馈，错误码：$code")
        }
    }

    /**
     * Every action uses request code 0. Intents that differ by action are still distinct
     * PendingIntents, and FLAG_UPDATE_CURRENT refreshes their extras.
     */
    fun createActionIntent(actionStr: String): PendingIntent? {
        val intent = Intent(this, XFListenService::class.java)
        intent.action = actionStr
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Android 12及以上需指定FLAG_MUTABLE，同时保留FLAG_UPDATE_CURRENT
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        } else {
            // 低版本使用传统标志
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        return PendingIntent.getService(this, 0, intent, flags)
    }

    /**
     * Joins two local resource paths with ";": the first voice's file, then the chosen voice's
     * file.
     */
    private fun buildResourcePaths(voiceRemote: String): String {
        val path = StringBuffer()
        path.append(
            ResourceUtil.generateResourcePath(
                baseContext,
                ResourceUtil.RESOURCE_TYPE.path,
                resolveLocalPath(voices[0].url)
            )
        )
        path.append(";")
        path.append(
            ResourceUtil.generateResourcePath(
                baseContext,
                ResourceUtil.RESOURCE_TYPE.path,
                resolveLocalPath(voiceRemote)
            )
        )
        return path.toString()
    }

    private fun resolveLocalPath(it: String): String {
        // Keeps only the text after the last "/", so ".../voiceA.jet" becomes
        // listenCacheDir/voiceA.jet.
        return File(listenCacheDir, it.substring(it.lastIndexOf("/") + 1)).absolutePath
    }

    /**
     * A failed encoding counts as 0 bytes, so splitSegments keeps that text as a single segment.
     */
    private fun String.utf8Length(): Int {
        return try {
            toByteArray(charset = Charsets.UTF_8).size
        } catch (e: Exception) {
            0
        }
    }

}
