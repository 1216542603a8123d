/*
 * Wraps one MediaPlayer set up for media and music playback. playFile resets it, loads a path and
 * prepares it in the background, and onPrepared then starts it; onCompletion and onError free
 * everything and report a STATUS_ code to stateListener. playFile also starts a Timer that polls
 * the play position into progressListener. After release, mediaPlayer is null, so pause, start,
 * seekTo and duration do nothing or return 0. getFileDuration uses its own short-lived MediaPlayer
 * and does not touch this state.
 */
package com.dalrevex.libfeatures.listener

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import com.blankj.utilcode.util.LogUtils
import java.io.File
import java.util.Timer
import java.util.TimerTask

class AudioPlayer(context: Context, stateListener: ((Int) -> Unit)? = null) :
    MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener,
    MediaPlayer.OnErrorListener {
    private val stateListener: ((Int) -> Unit)?
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Looked up on first use; if the service is not an AudioManager this is null and start and
     * playFile skip the mode switch.
     */
    private val audioManager by lazy {
        context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
    }
    /**
     * Called on the Timer's background thread, not the main thread, about every 10 ms with the
     * position in milliseconds, or -1 once the player is released.
     */
    var progressListener: ((Int) -> Unit)? = null
    private var progressTimer: Timer? = null
    private var progressTask: TimerTask? = null


    /**
     * 以毫秒的单位返回音频的持续时间。
     * @return 以毫秒为单位的音频时长。
     */
    val duration: Long
        get() = if (mediaPlayer != null) mediaPlayer!!.duration.toLong() else 0

    /**
     * Creates a temporary player only to read the file's length in milliseconds, then frees it;
     * returns 0 when MediaPlayer.create returns null because the file could not be prepared.
     */
    fun getFileDuration(context: Context?, path: String?): Long {
        val fileInputStream = File(path)
        val uri = Uri.fromFile(fileInputStream)
        val mediaPlayer = MediaPlayer.create(
            context, uri
        )
        val fileDuration = mediaPlayer?.duration?.toLong() ?: 0
        mediaPlayer?.release()
        return fileDuration
    }

    /**
     * 如果当前的 AudioPlayer 被回放,则暂停回放。
     */
    fun pause() {
        if (mediaPlayer != null) {
            mediaPlayer!!.pause()
        }
    }

    fun start() {
        if (audioManager != null) {
            audioManager!!.mode = AudioManager.MODE_NORMAL
        }
        if (mediaPlayer != null) {
            mediaPlayer!!.start()
        }
    }

    /**
     * Returns -1 if reset, setDataSource or prepareAsync threw, and 100 otherwise, including when
     * the player was already released and nothing was loaded; playback itself begins later in
     * onPrepared.
     */
    fun playFile(path: String?): Int {
        try {
            if (audioManager != null) {
                audioManager!!.mode = AudioManager.MODE_NORMAL
            }
            if (mediaPlayer != null) {
                // setDataSource needs the idle state, and reset gets there from whatever state the
                // previous file left.
                mediaPlayer!!.reset()
                mediaPlayer!!.setDataSource(path)
                mediaPlayer!!.prepareAsync()
            }
        } catch (e: Exception) {
            LogUtils.d("exception_e:" + e.message)
            stateListener?.invoke(STATUS_ERROR)
            e.printStackTrace()
            return -1
        }
        // Cancels the timer from an earlier call, so repeated playFile calls keep only one polling
        // task.
        progressTimer?.cancel()
        progressTimer = Timer()
        progressTask = object : TimerTask() {
            override fun run() {
                // Skips ticks while preparing or paused, so the listener only sees positions
                // during playback.
                if (mediaPlayer != null && !mediaPlayer!!.isPlaying) {
                    return //没有在播放！
                }
                if (progressListener != null) progressListener?.invoke(if (mediaPlayer != null) mediaPlayer!!.currentPosition else -1)
            }
        }
        progressTimer!!.schedule(progressTask, 0, 10)
        return 100
    }

    /**
     * Starts right after seeking, so seeking also resumes a paused track.
     */
    fun seekTo(p: Int) {
        if (mediaPlayer != null) {
            mediaPlayer!!.seekTo(p)
            mediaPlayer!!.start()
        }
    }

    fun release() {
        if (progressTask != null && progressTimer != null) {
            progressTimer!!.cancel()
        }
        if (mediaPlayer != null) {
            mediaPlayer!!.stop()
            mediaPlayer!!.release()
            mediaPlayer = null
        }
    }

    override fun onBufferingUpdate(mediaPlayer: MediaPlayer?, i: Int) {}
    override fun onCompletion(mediaPlayer: MediaPlayer?) {
        release()
        stateListener?.invoke(STATUS_COMPLETED)
    }

    /**
     * Frees the player and timer before reporting STATUS_ERROR, in the same way onCompletion does
     * before STATUS_COMPLETED.
     */
    override fun onError(mediaPlayer: MediaPlayer?, what: Int, extra: Int): Boolean {
        release()
        stateListener?.invoke(STATUS_ERROR)
        return false
    }

    /**
     * The listener receives STATUS_PREPARED before the player is started.
     */
    override fun onPrepared(mediaPlayer: MediaPlayer?) {
        stateListener?.invoke(STATUS_PREPARED)
        mediaPlayer?.start()
    }

    companion object {
        val STATUS_COMPLETED = 0
        val STATUS_STARTED = 1
        val STATUS_ERROR = -28
        val STATUS_PREPARED = 2
    }

    /**
     * Creates the player with media and music attributes and registers this object for all four
     * callbacks, so the overrides above receive its events.
     */
    init {
        this.stateListener = stateListener
        mediaPlayer = MediaPlayer()
        mediaPlayer!!.setAudioAttributes(
            AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()
        )
        mediaPlayer!!.setOnBufferingUpdateListener(this)
        mediaPlayer!!.setOnPreparedListener(this)
        mediaPlayer!!.setOnCompletionListener(this)
        mediaPlayer!!.setOnErrorListener(this)
    }
}
