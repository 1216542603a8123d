/*
 * Implements IPlayer over one MediaPlayer, forwarding commands to it and turning its callbacks
 * into IPlayStatus calls. prepare resets the player and loads a path in the background; onPrepared
 * reports the duration and starts playback, so a caller only needs prepare to play. The
 * IPlayStatus from setPlayStatus is the one listener shared by all callbacks, and release drops
 * it. A released MediaPlayer cannot be used again, so a new helper is needed afterwards.
 */
package com.dalrevex.libfeatures.listener.play

import android.media.MediaPlayer
import com.blankj.utilcode.util.ToastUtils

class MediaPlayerHelper : IPlayer, MediaPlayer.OnCompletionListener,
    MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener {
    // 播放状态的回调接口
    private var playStatus: IPlayStatus? = null

    /**
     * First accessed by the init block, so it is in fact created when the helper is constructed.
     */
    private val mediaPlayer by lazy {
        MediaPlayer()
    }

    init {
        mediaPlayer.setOnCompletionListener(this) //监听播放是否完成
        mediaPlayer.setOnBufferingUpdateListener(this) //监听缓冲进度
        mediaPlayer.setOnErrorListener(this) //监听播放错误
        mediaPlayer.setOnPreparedListener(this)
        mediaPlayer.setVolume(1f, 1f)
    }

    /**
     * Tells the listener onStart before the player resumes.
     */
    override fun start2() {
        playStatus?.onStart()
        mediaPlayer.start()
    }

    /**
     * If setDataSource or prepareAsync fails, for example on a bad path, the user only sees a
     * short toast; no IPlayStatus callback is made.
     */
    override fun prepare(path: String) {
        mediaPlayer.reset()
        //准备开始播放语音,设置属性
        kotlin.runCatching {
            mediaPlayer.setDataSource(path)
            mediaPlayer.prepareAsync()
        }.onFailure {
            ToastUtils.showShort("播放错误")
        }

    }

    override fun setPlayStatus(iPlayStatus: IPlayStatus) {
        playStatus = iPlayStatus
    }

    override fun getDuration(): Int {
        return mediaPlayer.duration
    }

    /**
     * Returns 0 instead of throwing when the player is released or in a state without a position.
     */
    override fun getProgress(): Int {
        return try {
            mediaPlayer.currentPosition
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Returns false instead of throwing in those same states.
     */
    override fun isPlaying(): Boolean {
        return try {
            mediaPlayer.isPlaying
        } catch (e: Exception) {
            false
        }
    }

    override fun onBufferingUpdate(mp: MediaPlayer?, percent: Int) {
        playStatus?.onBuffering(percent)
    }

    override fun onCompletion(mp: MediaPlayer?) {
        playStatus?.onComplete()
    }

    /**
     * The error is reported to playStatus as a pause. Returning true marks it as handled, so
     * MediaPlayer does not go on to call onCompletion.
     */
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        playStatus?.pause()
        return true

    }

    override fun onPrepared(mp: MediaPlayer?) {
        // 发出音频的长度
        playStatus?.onPrepared(mp?.duration ?: 0)
        // Starts as soon as preparation ends, which is why prepare alone leads to playback.
        mediaPlayer.start()
    }

    override fun pause() {
        playStatus?.pause()
        mediaPlayer.pause()
    }

    /**
     * Clearing playStatus keeps later callbacks from reaching the old listener.
     */
    override fun release() {
        mediaPlayer.release()
        playStatus = null
    }

    override fun reset() {
        mediaPlayer.reset()
    }

    override fun seekTo(msec: Int) {
        mediaPlayer.seekTo(msec)
    }

    override fun stop() {
        mediaPlayer.stop()
    }


}
