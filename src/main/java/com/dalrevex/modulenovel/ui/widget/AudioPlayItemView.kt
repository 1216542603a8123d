/*
 * Draws a horizontal audio row with a play icon, a progress bar and a duration label, and drives
 * an MP3RadioStreamPlayer from it. A click starts playback when the bar is hidden and releases the
 * player when it is shown, so the bar's visibility serves as the playing flag. play() builds a
 * fresh player with this view as its listener and starts a one-second Timer that pushes the
 * current position into the bar. The player callbacks switch the views between the playing and
 * idle looks through setState, and release() tears down the player and timer, including on detach.
 */
package com.dalrevex.modulenovel.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.audio.MP3RadioStreamPlayer
import com.audio.PlayStateListener
import com.blankj.utilcode.util.ThreadUtils.runOnUiThread
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.union_basic.ext.setMargins
import com.dalrevex.union_basic.ext.showToast
import util.dp
import java.io.IOException
import java.util.Timer
import java.util.TimerTask

class AudioPlayItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), PlayStateListener {
    private var audioUrl: String = ""
    private var player: MP3RadioStreamPlayer? = null
    private var progressTask: TimerTask? = null
    private var progressTimer: Timer? = null
    private val playIconView: ImageView by lazy {
        ImageView(context).apply {
            setImageResource(R.mipmap.icon_aduio_play)
        }
    }

    private val progressBarView: ProgressBar by lazy {
        // Uses the horizontal style attribute so the bar shows determinate progress. It stays
        // hidden until onPlayStarted.
        ProgressBar(context, null,android.R.attr.progressBarStyleHorizontal)
            .apply {
                visibility =View.GONE
                progressDrawable = context.getDrawable(R.drawable.novel_audio_progress_bg)
            }
    }

    private val timeTextView by lazy {
        TextView(context).apply {
            text = "0''"
            textSize = 14f
            setPadding(10.dp, 0, 0, 0)
            setTextColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_color))
        }
    }

    init {
        initViews(context)
        gravity = Gravity.CENTER_VERTICAL
        orientation = HORIZONTAL
    }

    private fun initViews(context: Context) {
        addView(playIconView, 24.dp, 24.dp)
        addView(progressBarView, 105.dp, 16.dp)
        progressBarView.setMargins(10.dp)
        addView(timeTextView)
    }

    private fun onPlayClick(view: View) {
        // The bar only turns visible in onPlayStarted, so a click before that callback arrives
        // restarts playback instead of stopping it.
        if (progressBarView.visibility != View.VISIBLE) {
            play(audioUrl)
        } else {
            release()
        }

    }

    /**
     * Called from every setState(false): a normal stop, a player error and an IOException thrown
     * by play().
     */
    var playerStopListener: (() -> Unit)? = null
    private fun setProgress(progress: Int) {
        progressBarView.progress = progress
    }

    private fun setState(playing: Boolean) {
        if (playing) {
            progressBarView.visibility = View.VISIBLE
            playIconView.setImageResource(R.mipmap.icon_audio_stop)
            timeTextView.setTextColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary))
        } else {
            playerStopListener?.invoke()
            progressBarView.visibility = View.GONE
            progressBarView.progress = 0
            playIconView.setImageResource(R.mipmap.icon_aduio_play)
            timeTextView.setTextColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_color))

        }
    }

    private fun getTask(): TimerTask {
        return object : TimerTask() {
            override fun run() {
                // The TimerTask runs on the Timer's own thread, and Android views may only be
                // changed on the main thread, hence the hop.
                runOnUiThread {
                    // A player that is already released gives 0, which empties the bar.
                    setProgress(player?.getCurrentPosition()?.toInt() ?: 0)
                }
            }
        }
    }

    override fun onPlayError(mP3RadioStreamPlayer: MP3RadioStreamPlayer?) {
        runOnUiThread {
            release()
            "播放错误".showToast()
            setState(false)
        }
    }

    override fun onPlayStopped(mP3RadioStreamPlayer: MP3RadioStreamPlayer?) {
        runOnUiThread {
            // The views are reset before the player is torn down, because release itself leaves
            // the views alone.
            setState(false)
            release()
        }
    }

    override fun onPlayStarted(mP3RadioStreamPlayer: MP3RadioStreamPlayer?) {
        runOnUiThread {
            // The maximum and the timer's position values both come from the same player, so they
            // share its unit. A missing duration gives 0.
            progressBarView.max = mP3RadioStreamPlayer?.getDuration()?.toInt() ?: 0
            setState(true)
        }
    }

    override fun onPlayProgress(mP3RadioStreamPlayer: MP3RadioStreamPlayer?) {

    }


    fun play(audioUrl: String) {
        // Stops any earlier clip first, so only one player and one timer belong to this view at a
        // time.
        release()

        this.player = MP3RadioStreamPlayer()

        player?.setUrl(audioUrl)
        player?.setListener(this)

        try {
            player?.play()
            progressTask = getTask()
            progressTimer = Timer()
            // The first tick runs at once, then every 1000 ms until release cancels it.
            progressTimer?.schedule(progressTask, 0, 1000)
        } catch (e: IOException) {
            "播放出错了".showToast()
            e.printStackTrace()
            setState(false)
        }
    }

    fun setAudioInfo(audioUrl: String, duration: Long) {
        this.audioUrl = audioUrl
        // For example, 12 is shown as 12''. The label is not updated during playback.
        timeTextView.text = "${duration}''"

    }

    fun bindClickListener() {
        // Clicks do nothing until this is called.
        setOnClickListener(this::onPlayClick)
    }

    fun release() {
        // Every step uses a null check and each field is cleared afterwards, so a second call to
        // release does nothing more.
        player?.stop()
        player?.release()
        player = null
        progressTask?.cancel()
        progressTask = null

        progressTimer?.cancel()
        progressTimer = null
    }

    override fun onDetachedFromWindow() {
        // Releasing here keeps the player and timer from running after the view leaves the window.
        release()
        super.onDetachedFromWindow()

    }
}
