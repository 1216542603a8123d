/*
 * Reads the open book chapter aloud with the iFlytek SpeechSynthesizer and keeps the reader's page
 * in step with the speech. handleAction("play") takes the reader's current chapter and position,
 * and loadContent splits that text into pieces under 8192 UTF-8 bytes. speakCurrent applies the
 * stored speed and voice settings, then speaks one piece; onCompleted moves on to the next piece,
 * or asks ReadBook for the next chapter and releases when none remains. The listening and stopped
 * flags sit in the companion, so every instance shares them, and status codes 0, 1 and 3 go out on
 * the "xf_status" bus.
 */
package com.dalrevex.libfeatures.reader.xflistener

import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.iflytek.cloud.ErrorCode
import com.iflytek.cloud.InitListener
import com.iflytek.cloud.SpeechConstant
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechSynthesizer
import com.iflytek.cloud.SpeechUtility
import com.iflytek.cloud.SynthesizerListener
import com.iflytek.cloud.util.ResourceUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalrevex.libfeatures.reader.data.ReadBook
import com.dalrevex.libfeatures.reader.page.entities.BookChapter2
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.logger.LoggerManager
import com.dalrevex.union_basic.utils.AppUtils
import com.dalrevex.union_basic.utils.StorageUtil
import novel.NovelListen
import splitties.init.appCtx
import java.io.File
import java.io.UnsupportedEncodingException

class XFListen {
    // 内容内的当前页
    private var pageStart = 0

    // 当前朗读的内容指针
    private var index = 0

    // 内容内指定pageStart的偏移量
    private var charOffset = 0

    // 内容朗读片段列表
    private val contentList = arrayListOf<String>()

    // 当前章
    private var page: BookChapter2? = null

    //语速选项
    private val speedOptions = listOf("30", "35", "40", "45", "50", "60", "70", "80", "90", "100")

    /**
     * isActive is true only after onCreate or startListen has run and before stopSpeak or release
     * has run.
     */
    companion object {
        private var listening = false
        private var stopped = true

        // localPath looks up the common and voice resource files in this directory.
        val listenDir = AppUtils.getCurrentApplication().getExternalFilesDir("").toString() + "/xunfei_listen"

        fun isStopped(): Boolean {
            return stopped
        }

        fun isActive(): Boolean = isRunning() && !isStopped()

        fun isRunning(): Boolean {
            return listening
        }

        private val initListener = InitListener {
            onInitError(it)
        }

        // The toast appears only for failing init codes; success is silent.
        private fun onInitError(code: Int) {
            if (code != ErrorCode.SUCCESS) {
                ToastUtils.showShort("听书启动失败，可在个人中心页面反馈，错误码：$code")
            }
        }
    }

    /**
     * Lazy, so the first call that uses it, including release, creates the engine.
     */
    private val synthesizer by lazy {
        SpeechSynthesizer.createSynthesizer(appCtx, initListener)
    }


    private fun startListen() {
        stopped = false
        // Resets the offset to where the current page starts, so onSpeakProgress compares
        // positions in the same terms as getStartOffset.
        charOffset = page?.getStartOffset(pageStart) ?: 0

        if (contentList.isEmpty()) {
            showToast("没有可朗读内容")
            // With nothing to read, it tries the next chapter, or releases when there is none.
            stopIfNoChapter()
        } else {
            speakCurrent()
        }
    }

    private fun configureSpeech() {
        // The default index 4 selects speedOptions[4], which is "50".
        val speedIndex = StorageUtil.getInt("novel_listen_speed_key", 4)
        // Clears earlier parameters, so each piece starts from the same settings.
        synthesizer.setParameter(SpeechConstant.PARAMS, null)
        synthesizer.setParameter(SpeechConstant.ENGINE_TYPE, "purextts")
        synthesizer.setParameter(SpeechConstant.SPEED, speedOptions[speedIndex])
        synthesizer.setParameter(SpeechConstant.PITCH, "50")
        synthesizer.setParameter(SpeechConstant.VOLUME, "50")
        synthesizer.setParameter(SpeechConstant.STREAM_TYPE, "3");
        synthesizer.setParameter("request_audio_focus", "true");
        val speakIndex = StorageUtil.getInt("novel_listen_speak_key", 0)
        // voiceList[0] holds the common resource, so voices start at 1: stored index 0 uses
        // voiceList[1]. The voice name is the file name without its extension, so "a/b/v1.jet"
        // gives "v1".
        val voiceName =
            voiceList[speakIndex + 1].url.let { it.substring(it.lastIndexOf("/") + 1, it.lastIndexOf(".")) }
        synthesizer.setParameter(SpeechConstant.VOICE_NAME, voiceName)
        synthesizer.setParameter(ResourceUtil.TTS_RES_PATH, resourcePath(voiceList[speakIndex + 1].url))
    }

    private fun speakCurrent() {
        configureSpeech()
        LoggerManager.logDebug("XFListenService_nowSpeak[$index]")
        contentList.forEachIndexed { key, value ->
            LoggerManager.logDebug("XFListenService_content[$key]:$value")
        }
        // Only the piece at index is spoken; onCompleted starts the next one.
        val code = synthesizer.startSpeaking(contentList[index], synthesizerListener)
        if (code != ErrorCode.SUCCESS) {
            showToast("语音合成失败,错误码: $code")
            LoggerManager.logDebug("语音合成失败,错误码: $code")
        } else
            LiveEventBus.get<Int>("xf_status").post(1)
    }

    private fun stopSpeak() {
        LoggerManager.logDebug("XFListenService_stopListen")
        // stopped is set before stopping, so isActive is already false while the engine stops.
        stopped = true
        synthesizer.stopSpeaking()
        LiveEventBus.get<Int>("xf_status").post(3)
    }

    private val synthesizerListener = object : SynthesizerListener {
        override fun onSpeakResumed() {

        }

        override fun onSpeakBegin() {

        }

        override fun onSpeakPaused() {

        }

        override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {

        }

        override fun onBufferProgress(percent: Int, beginPos: Int, endPos: Int, info: String?) {

        }

        // beginPos counts from the start of the current piece; adding charOffset gives a chapter
        // position. Example: pageStart 3, page 4 starts at 1200, charOffset 1000, beginPos 250
        // gives 1250 > 1200, so pageStart becomes 4. It advances by at most one page per callback.
        override fun onSpeakProgress(percent: Int, beginPos: Int, endPos: Int) {
            page?.let {
                if (charOffset + beginPos > it.getStartOffset(pageStart + 1)) {
                    pageStart++
                    ReadBook.refreshCurrent()
                }
            }
        }

        override fun onCompleted(error: SpeechError?) {
            LoggerManager.logDebug("XFListenService_播放完成：nowSpeak:${index}__contentList:${contentList.size}")
            if (error == null) {
                if (index < (contentList.size - 1)) {
                    // Adds the finished piece's length, so beginPos of the next piece still maps
                    // to the right chapter position.
                    charOffset += contentList[index].length
                    index++
                    speakCurrent()
                } else {
                    // The last piece is done, so move to the next chapter or release.
                    stopIfNoChapter()
                }
            } else {
                LoggerManager.logDebug("XFListenService_error:${error.errorCode};error:${error.message}")
                ToastUtils.showLong("听书失败，可在个人中心页面反馈，错误：${error.getPlainDescription(true)}")
                // On error, index stays where it is and playback stops.
                stopSpeak()
            }
        }

    }


    private fun byteLength(msg: String): Int {
        var byteLen = 0
        try {
            // If the encoding fails, the method returns 0.
            byteLen = msg.toByteArray(charset("UTF-8")).size
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return byteLen
    }

    // 超过8192字节的内容对半拆分
    private fun addContent(content: String) {
        // Splits in half by character count until each piece is under the byte limit, adding the
        // first half first so the reading order is kept. Example: 6000 three-byte characters
        // (18000 bytes) split into halves of 9000 bytes, then into four pieces of 4500 bytes.
        if (byteLength(content) < 8192) {
            contentList.add(content)
            return
        }
        val one = content.substring(0, content.length / 2)
        val two = content.substring(content.length / 2, content.length)
        addContent(one)
        addContent(two)
    }

    // 公共资源与发音人资源路径，以分号分隔
    private fun resourcePath(url: String): String {
        val buffer = StringBuffer()
        val type = ResourceUtil.RESOURCE_TYPE.path
        // The result reads "common;voice"; the common part always comes from voiceList[0].
        buffer.append(ResourceUtil.generateResourcePath(appCtx, type, localPath(voiceList[0].url)))
            .append(";")
        buffer.append(ResourceUtil.generateResourcePath(appCtx, type, localPath(url)))

        return buffer.toString()
    }

    private fun localPath(url: String): String {
        // The local file is named after the part of the url after its last "/".
        return File(
            listenDir,
            url.substring(url.lastIndexOf("/") + 1)
        ).absolutePath
    }

    /**
     * onCreate fills this from the stored JSON.
     */
    private var voiceList: List<NovelListen> = arrayListOf()

    init {
        onCreate()
    }

    fun onCreate() {
        listening = true
        stopped = false
        // A missing or "null" stored string parses to null, which becomes an empty list.
        val data = Gson().fromJson<List<NovelListen>?>(
            StorageUtil.getString("novel_listen_list_key"),
            object : TypeToken<List<NovelListen>?>() {}.type
        )
        voiceList = data ?: arrayListOf()
        initUtility()
    }

    private fun initUtility() {
        // The utility is created only once per process, because getUtility is non-null after that.
        if (SpeechUtility.getUtility() == null) {
            val param = StringBuffer()
                .append("appid=YOUR_APP_ID,")
                .append("engine_mode=msc,net_check=false")

            SpeechUtility.createUtility(
                AppUtils.getCurrentApplication(),
                param.toString()
            )

        }
    }

    private fun stopIfNoChapter() {
        if (!ReadBook.moveToNextChapter(true)) {
            release()
        }
    }

    /**
     * Every action returns 1; an unknown action releases the synthesizer.
     */
    fun handleAction(action: String): Int {
        when (action) {
            "play" -> {
                // Takes a snapshot of the reader's current chapter and position; later page turns
                // go through onSpeakProgress.
                page = ReadBook.curPage
                pageStart = ReadBook.globalPos
                loadContent(true)
            }
            "pause" -> {
                synthesizer.pauseSpeaking()
            }
            "resume" -> {
                synthesizer.resumeSpeaking()
            }
            "nextParagraph" -> {
                stopIfNoChapter()
            }
            "prevParagraph" -> {
                ReadBook.moveToPrevChapter(true, false)
            }
            else -> release()
        }
        return 1
    }

    fun loadContent(toast: Boolean) {
        // Does nothing while page is null. The toast flag actually decides whether playback
        // starts.
        page?.let { textPage ->
            index = 0
            // Clearing the list and resetting index replaces any pieces loaded before.
            contentList.clear()
            addContent(textPage.getContent(pageStart))
            if (toast) {
                startListen()
            }
        }
    }

    fun release(){
         LoggerManager.logDebug("XFListenService_onDestroy")
        listening = false
        stopped = true
        // Destroys the engine and posts 0, so listeners see the session as ended.
        synthesizer.destroy()
        LiveEventBus.get<Int>("xf_status").post(0)
    }
}
