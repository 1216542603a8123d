package com.dalrevex.libfeatures.reader.xflistener

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat

/**
 * Controls reading aloud: each call is an action sent to [XFListenService].
 */
object ReadAloud {

    private var paused = false

    /** whether reading goes on into the next chapter by itself */
    var followChapter = true
        private set

    fun isRunning(): Boolean = XFListenService.isRunning

    fun isPlaying(): Boolean = XFListenService.isPlaying

    fun isPaused(): Boolean = paused

    fun setFollowChapter(follow: Boolean) {
        followChapter = follow
    }

    /**
     * Reads the current page on from where the reader is. With [play] false the text is only
     * prepared; [isReset] applies the voice and speed settings again.
     */
    fun play(context: Context, play: Boolean = true, isReset: Boolean = false) {
        paused = !play
        val intent = Intent(context, XFListenService::class.java).apply {
            action = "play"
            putExtra("play", play)
            putExtra("isReset", isReset)
        }
        ContextCompat.startForegroundService(context, intent)
    }

    fun pause(context: Context) {
        if (isRunning()) {
            paused = true
            send(context, "pause")
        }
    }

    fun resume(context: Context) {
        if (isRunning()) {
            paused = false
            send(context, "resume")
        }
    }

    fun prev(context: Context) {
        if (isRunning()) send(context, "prevParagraph")
    }

    fun next(context: Context) {
        if (isRunning()) send(context, "nextParagraph")
    }

    fun stop(context: Context) {
        paused = false
        if (isRunning()) {
            context.stopService(Intent(context, XFListenService::class.java))
        }
    }

    private fun send(context: Context, action: String) {
        context.startService(Intent(context, XFListenService::class.java).apply { this.action = action })
    }
}
