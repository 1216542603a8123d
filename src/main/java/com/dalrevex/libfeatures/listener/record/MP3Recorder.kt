package com.dalrevex.libfeatures.listener.record

import android.media.MediaRecorder
import android.os.Build
import java.io.File
import java.io.IOException

/**
 * Records the microphone into the file set by [setOutputPath] (AAC audio), with pause and resume.
 */
class MP3Recorder {

    private var outputPath: String = ""
    private var recorder: MediaRecorder? = null
    private var recording = false
    private var paused = false

    fun setOutputPath(path: String) {
        outputPath = path
    }

    fun isRecording(): Boolean = recording

    fun isPaused(): Boolean = paused

    @Throws(IOException::class)
    fun start() {
        if (recording) return
        File(outputPath).parentFile?.mkdirs()
        @Suppress("DEPRECATION")
        val mediaRecorder = MediaRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setAudioSamplingRate(44100)
            setAudioEncodingBitRate(128000)
            setOutputFile(outputPath)
        }
        try {
            mediaRecorder.prepare()
            mediaRecorder.start()
        } catch (e: RuntimeException) {
            mediaRecorder.release()
            throw IOException(e)
        }
        recorder = mediaRecorder
        recording = true
        paused = false
    }

    /**
     * Pauses (true) or resumes (false) a running recording.
     */
    fun setPause(pause: Boolean) {
        val mediaRecorder = recorder ?: return
        if (pause == paused || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return
        if (pause) mediaRecorder.pause() else mediaRecorder.resume()
        paused = pause
    }

    fun stop() {
        val mediaRecorder = recorder ?: return
        recorder = null
        recording = false
        paused = false
        runCatching { mediaRecorder.stop() }
        mediaRecorder.release()
    }
}
