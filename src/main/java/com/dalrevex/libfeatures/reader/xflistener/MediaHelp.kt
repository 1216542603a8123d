/*
 * Requests audio focus for speech playback. On Android O and later it builds one
 * AudioFocusRequest, keeps it in the shared focusRequest field and reuses it. Older versions use
 * the stream-based request, and attach returns true only when focus is granted.
 */
package com.dalrevex.libfeatures.reader.xflistener

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build

/**
 * Audio focus for reading aloud: taken when speech starts, so other players pause.
 */
object MediaHelp {

    private var focusRequest: AudioFocusRequest? = null

    fun attach(context: Context): Boolean {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return false
        val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The first built request is stored, so later calls pass the same object again instead
            // of building a new one.
            val request = focusRequest ?: AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setAudioAttributes(
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .build()
                )
                .build()
                .also { focusRequest = it }
            audioManager.requestAudioFocus(request)
        } else {
            @Suppress("DEPRECATION")
            audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
        }
        // A delayed or failed request both come back as false.
        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
    }
}
