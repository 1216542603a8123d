package com.dalrevex.libfeatures.listener.record

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Records the microphone (AudioRecord, 16-bit mono PCM at 44.1 kHz) into the file set by
 * [setOutputPath], with pause and resume. The samples are kept as they were read, in a WAV
 * container (no MP3 encoder is at hand: the LAME encoder the name speaks of is native); players
 * read the file by its content, not by its name.
 */
class MP3Recorder {

    private var outputPath: String = ""
    private var recorder: AudioRecord? = null
    private var writer: Thread? = null
    @Volatile
    private var recording = false
    @Volatile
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
        val bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
        if (bufferSize <= 0) throw IOException("no microphone input")
        @Suppress("MissingPermission")
        val audioRecord = AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
            AudioFormat.ENCODING_PCM_16BIT, bufferSize * 2)
        try {
            if (audioRecord.state != AudioRecord.STATE_INITIALIZED) throw IOException("microphone unavailable")
            audioRecord.startRecording()
        } catch (e: RuntimeException) {
            audioRecord.release()
            throw IOException(e)
        } catch (e: IOException) {
            audioRecord.release()
            throw e
        }
        val out = RandomAccessFile(outputPath, "rw")
        out.setLength(0)
        out.write(ByteArray(HEADER_SIZE))
        recorder = audioRecord
        recording = true
        paused = false
        writer = Thread({ write(audioRecord, out, bufferSize) }, "MP3Recorder").apply { start() }
    }

    /** Writes what the microphone gives until stopped (not while paused), then the WAV header. */
    private fun write(audioRecord: AudioRecord, out: RandomAccessFile, bufferSize: Int) {
        val buffer = ByteArray(bufferSize)
        var size = 0
        out.use {
            while (recording) {
                val read = audioRecord.read(buffer, 0, buffer.size)
                if (read > 0 && !paused) {
                    out.write(buffer, 0, read)
                    size += read
                }
            }
            out.seek(0)
            out.write(header(size))
        }
    }

    /**
     * Pauses (true) or resumes (false) a running recording.
     */
    fun setPause(pause: Boolean) {
        if (recorder == null) return
        paused = pause
    }

    fun stop() {
        val audioRecord = recorder ?: return
        recorder = null
        recording = false
        paused = false
        writer?.join()
        writer = null
        runCatching { audioRecord.stop() }
        audioRecord.release()
    }

    private fun header(dataSize: Int): ByteArray = ByteBuffer.allocate(HEADER_SIZE).order(ByteOrder.LITTLE_ENDIAN).apply {
        put("RIFF".toByteArray()).putInt(36 + dataSize).put("WAVE".toByteArray())
        put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2)
            .putShort(2).putShort(16)
        put("data".toByteArray()).putInt(dataSize)
    }.array()

    private companion object {
        const val SAMPLE_RATE = 44100
        const val HEADER_SIZE = 44
    }
}
