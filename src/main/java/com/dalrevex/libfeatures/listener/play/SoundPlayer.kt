/*
 * Process-wide singleton that drives playback through an IPlayer (a MediaPlayerHelper) and keeps
 * its own state code. initPlayer must run first. It creates the helper and a one-second Timer that
 * publishes the state, position, duration and avatar URL to CommonBean.onReadEventListener and
 * progressCallback. controlPlay is the main entry: a new path, or reset, loads that path, while
 * the same path toggles pause and resume. After release, calls that reach the helper do nothing
 * until initPlayer runs again.
 */
package com.dalrevex.libfeatures.listener.play

import com.dalrevex.modulecommon.base.CommonBean
import com.dalrevex.union_basic.logger.LoggerManager
import java.util.Timer
import java.util.TimerTask

class SoundPlayer private constructor() {
    private var mediaPlayer: IPlayer? = null
    private var progressTimer: Timer? = null

    // 播放进度的回调
    var progressCallback: ((position: Int, duration: Int) -> Unit)? = null

    /**
     * Set only by playPath, pause and resume; nothing here returns it to STATE_IDLE, not even
     * release.
     */
    var state = STATE_IDLE

    //当前播放路径
    private var currentPath = ""
    /**
     * Saved by controlPlay and sent with every timer tick.
     */
    private var avatarUrl = ""

    //当前播放进度
    val progress: Int
        get() = mediaPlayer?.getProgress() ?: 0

    val isPlaying: Boolean
        get() = try {
            mediaPlayer?.isPlaying ?: false
        } catch (e: Exception) {
            false
        }

    /**
     * Only this path records currentPath. preload, playLocal and playPath load audio without
     * recording it, so a later controlPlay with that path reloads it instead of toggling.
     */
    private fun setPathAndPlay(path: String) {
        currentPath = path
        playPath(path)
    }


    /**
     * Stops and frees the helper and cancels the timer. initPlayer must run again before playback.
     * currentPath is cleared.
     */
    fun release() {
        mediaPlayer?.stop()
        mediaPlayer?.reset()
        mediaPlayer?.release()
        mediaPlayer = null
        currentPath = ""
        progressTimer?.cancel()
        progressTimer = null
    }


    /**
     * Example: with currentPath "a.mp3", controlPlay("b.mp3", url) loads b; a second call with
     * "b.mp3" pauses if it is playing and resumes otherwise; reset = true reloads even the same
     * path.
     */
    fun controlPlay(
        path: String,
        avatarUrl: String,
        reset: Boolean = false
    ) {
        LoggerManager.logDebug("controlPlay_:${(currentPath != path)}")
        this.avatarUrl = avatarUrl
        if (currentPath != path || reset) {
            setPathAndPlay(path)
        } else if (!reset) {
            // The helper's own isPlaying, not state, chooses between pause and resume.
            if (mediaPlayer?.isPlaying == true) {
                pause()
            } else {
                resume()
            }
        }
    }

    /**
     * Calling it again keeps the existing helper and timer.
     */
    fun initPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayerHelper()
        }
        if (progressTimer == null) {
            progressTimer = Timer()
            // Runs on the Timer thread, so both listeners are called off the main thread, at once
            // and then every 1000 ms.
            progressTimer?.schedule(object : TimerTask() {
                override fun run() {
                    val position = mediaPlayer?.getProgress() ?: 0
                    val duration = mediaPlayer?.getDuration() ?: 0
                    CommonBean.onReadEventListener?.invoke(
                        state, position, duration, avatarUrl
                    )
                    progressCallback?.invoke(position, duration)
                }
            }, 0, 1000)
        }
    }

    /**
     * Loads the path in the same way as playPath; because the helper starts playback when
     * prepared, this also plays.
     */
    fun preload(path: String) {
        playPath(path)
    }

    fun pause() {
        state = STATE_PAUSED
        if (mediaPlayer != null) {
            mediaPlayer?.pause()
        }
    }

    /**
     * Marks STATE_PLAYING as soon as loading begins, before the helper has prepared.
     */
    fun playPath(path: String) {
        state = STATE_PLAYING
        mediaPlayer?.prepare(path)
    }

    fun playLocal(path: String) {
        playPath(path)
    }


    /**
     * 继续开始播放
     */
    fun resume() {
        state = STATE_STARTED
        mediaPlayer?.start2()
    }


    /**
     * seekbar需要处理拖动的过程，以及点击跳转切换的地方，记忆不要遗漏
     */
    fun seekTo(position: Int) {
        if (mediaPlayer != null) {
            mediaPlayer?.seekTo(position)
        }
    }

    /**
     * Passes the listener to the current helper, so it must come after initPlayer and be set again
     * after release.
     */
    fun setPlayStatus(iPlayStatus: IPlayStatus) {
        mediaPlayer?.setPlayStatus(iPlayStatus)
    }

    companion object {
        /**
         * Created under a lock on first access, so all threads share one instance.
         */
        val instance: SoundPlayer by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SoundPlayer() }

        /**
         * 闲置状态
         */
        const val STATE_IDLE = 101

        /**
         * 播放中状态
         */
        const val STATE_PLAYING = 201

        /**
         * 开始播放状态
         */
        const val STATE_STARTED = 301

        /**
         * 暂停状态
         */
        const val STATE_PAUSED = 401
    }
}
