/*
 * Downloads a URL into a file on disk through Retrofit, reporting start, percent progress, finish
 * or error to a DownloadListener. download builds a throwaway Retrofit whose callbacks run on a
 * fresh single-thread executor, so DownloadCallback and the file writing run off the caller's
 * thread. The executor shuts down after the first callback it runs completes. DownloadCallback
 * passes a response with a non-null body to saveResponse, which streams it to disk through
 * writeStream.
 */
package com.dalrevex.union_basic.network

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.Executors

object DownloadUtil {

    private const val bufferSize = 8192

    class DownloadCallback(private val path: String, private val listener: DownloadListener) : Callback<ResponseBody> {

        override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
            listener.onError(t?.message ?: "下载失败～")
        }

        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            // Retrofit leaves body null for non-2xx responses, so such a response is reported
            // through onFailure with the HTTP status message.
            if (response.body() != null) saveResponse(path, response, listener)
            else onFailure(call, Throwable(response.message()))
        }

    }

    private fun saveResponse(path: String, response: Response<ResponseBody>, listener: DownloadListener) {
        val file = File(path)
        writeStream(file, response.body()!!.byteStream(), response.body()!!.contentLength(), listener)
    }

    private fun writeStream(file: File, inputStream: InputStream, totalLength: Long, listener: DownloadListener) {
        listener.onStart()
        if (!file.exists()) {
            if (!file.parentFile.exists()) file.parentFile.mkdirs()
            try {
                file.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
                listener.onError("createNewFile IOException")
            }
        }
        var out: OutputStream? = null
        try {
            // FileOutputStream truncates an existing file, so a previous download at the same path
            // is overwritten.
            out = BufferedOutputStream(FileOutputStream(file))
            val buffer = ByteArray(bufferSize)
            var total: Long = 0
            var read: Int
            while (inputStream.read(buffer, 0, bufferSize).also { read = it } != -1) {
                out.write(buffer, 0, read)
                total += read.toLong()
                // Progress is reported only when the length is known, since contentLength is -1
                // when unknown. For example, 4096 of 8192 bytes gives 50. The Long arithmetic
                // keeps 100 * total from overflowing.
                if (totalLength > 0) listener.onProgress((100 * total / totalLength).toInt())
            }
            listener.onFinish(file.absolutePath)
        } catch (e: IOException) {
            e.printStackTrace()
            listener.onError("IOException")
        } finally {
            // Both streams are closed here whether copying succeeded or failed. A failure to close
            // is only printed.
            try {
                inputStream.close()
            } catch (e1: IOException) {
                e1.printStackTrace()
            }
            try {
                out?.close()
            } catch (e2: IOException) {
                e2.printStackTrace()
            }
        }
    }

    /**
     * 下载文件
     */
    fun download(url: String, path: String, downloadListener: DownloadListener) {
        val executor = Executors.newSingleThreadExecutor()
        val retrofit = Retrofit.Builder().baseUrl("http://www.xxx.com")
            .callbackExecutor { command -> executor.execute { try { command.run() } finally { executor.shutdown() } } }
            .build()
        val service = retrofit.create(DownloadService::class.java)
        service.downloadFile(url).enqueue(DownloadCallback(path, downloadListener))
    }

}
