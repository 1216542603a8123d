/*
 * Shows an app-update popup with a title and body text and, when the update button is tapped,
 * downloads the APK into the external app cache directory and then installs it. The click handler
 * uses the downloading flag so only one download runs at a time, and UpdateDownloadListener clears
 * it on error or finish. A download is written to <versionName>.apk and renamed to
 * <versionName>_finish.apk once complete. If the finished file already exists, a later tap
 * installs it without downloading again. mTitle, mContent and the other fields must be assigned
 * before the popup is created, since onCreate and the click handler read them.
 */
package com.dalrevex.modulecommon.ui.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import app.util.DensityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.lxj.xpopup.core.CenterPopupView
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.network.DownloadListener
import com.dalrevex.union_basic.network.DownloadUtil
import java.io.File

class UpdateDialog(
    context: Context,
) : CenterPopupView(context) {
    override fun getImplLayoutId() = R.layout.common_dialog_update_layout

    /**
     * Read only once, in onCreate, so changes after the popup is created are not shown.
     */
    var mTitle: String = ""
    var mContent: String = ""
    /**
     * mUrl and mVersionName are read at tap time, for the download source and the two cache file
     * names.
     */
    var mUrl: String = ""
    var mVersionName: String = ""
    /**
     * When true, the dismiss button exits the app and the dialog stays open after the download
     * finishes.
     */
    var mIsForcibly = false

    private val mProgressBar by lazy { findViewById<ProgressBar>(R.id.progress_bar) }

    /**
     * Set by a tap and by onStart, and cleared on an early failure, after a direct install, on
     * error and on finish. While set, further taps only show a toast.
     */
    private var downloading = false

    override fun onCreate() {
        super.onCreate()

        // mutate() gives this view its own drawable state, so the tint does not change other views
        // that share the same background drawable.
        findViewById<View>(R.id.bg_view).background.mutate()
            .setTint(UnionColorUtils.getColor(R.color.common_white))

        findViewById<TextView>(R.id.title_tv).text = mTitle
        findViewById<TextView>(R.id.content_tv).text = mContent

        val self = this

        findViewById<Button>(R.id.dismiss_btn).setOnClickListener {
            if (mIsForcibly) {
                AppUtils.exitApp()
            } else {
                self.dismiss()
            }
        }

        val updateBtn = findViewById<Button>(R.id.update_btn)

        updateBtn.setOnClickListener {
            if (downloading) {
                showToast("正在更新中...")
                return@setOnClickListener
            }
            // Set before any file checks, so a second tap during this handler is already rejected.
            downloading = true

            // For example, version name 2.1.0 gives cache/2.1.0.apk while downloading and
            // cache/2.1.0_finish.apk when done.
            val unfinishedPath = "${PathUtils.getExternalAppCachePath()}/${mVersionName}.apk"
            val finishPath = "${PathUtils.getExternalAppCachePath()}/${mVersionName}_finish.apk"
            // A version name such as ../x or a/b resolves outside the cache directory, so the
            // paths are rejected and no download starts.
            if (!isInDownloadDir(unfinishedPath) || !isInDownloadDir(finishPath)) {
                downloading = false
                showToast("更新失败")
                return@setOnClickListener
            }
            val file = File(finishPath)
            if (file.exists()) { //如果是下载完成后再次进入，则直接安装，不需要重新下载
                installDownloadedApk()
                // No download is started on this path, so the flag must be cleared here or every
                // later tap would be refused.
                downloading = false
                return@setOnClickListener
            }
            DownloadUtil.download(
                mUrl,
                unfinishedPath,
                UpdateDownloadListener(
                    self,
                    updateBtn,
                    finishPath
                )
            )
        }
    }

    override fun getMaxWidth(): Int {
        return DensityUtils.dp2px(300)
    }

    /**
     * Only files directly inside the cache directory pass, because the canonical parent must equal
     * the canonical cache path; files in subdirectories fail.
     */
    private fun isInDownloadDir(path: String): Boolean {
        val baseDir = File(PathUtils.getExternalAppCachePath()).canonicalFile
        return File(path).canonicalFile.parentFile == baseDir
    }

    /**
     * Rebuilds the finished path from mVersionName, so it must match finishPath in the click
     * handler.
     */
    private fun installDownloadedApk() {
        LogUtils.d("download:开始安装")
        AppUtils.installApp("${PathUtils.getExternalAppCachePath()}/${mVersionName}_finish.apk")
    }

    /**
     * UI changes are posted with runOnUiThread. This happens only when the button's context is an
     * Activity; otherwise those updates are skipped, but the flag and toasts still apply.
     */
    private class UpdateDownloadListener(
        private val dialog: UpdateDialog,
        private val button: Button,
        private val finishPath: String,
    ) : DownloadListener {
        override fun onStart() {
            dialog.downloading = true
            (button.context as? Activity)?.runOnUiThread {
                button.text = "更新中"
                dialog.mProgressBar.visibility = View.VISIBLE
            }
        }

        override fun onProgress(progress: Int) {
            (button.context as? Activity)?.runOnUiThread {
                dialog.mProgressBar.progress = progress
            }
            LogUtils.d("download:${progress}")
        }

        override fun onError(msg: String?) {
            dialog.downloading = false
            (button.context as? Activity)?.runOnUiThread {
                dialog.mProgressBar.visibility = View.GONE
            }

            showToast("更新失败")
        }

        /**
         * A null path becomes a File that does not exist and is reported as a failure. Otherwise
         * the file is renamed to finishPath and installation starts. The dialog is dismissed first
         * unless the update is forced.
         */
        override fun onFinish(path: String?) {
            dialog.downloading = false

            val downloadFile = File(path ?: "")
            if (downloadFile.exists().not()) {
                showToast("更新失败")
                return
            }
            downloadFile.renameTo(File(finishPath))
            LogUtils.d("download:下载完成，将文件名" + path + "改为" + finishPath)

            (button.context as? Activity)?.runOnUiThread {
                button.text = "安装"
                if (!dialog.mIsForcibly) {
                    dialog.dismiss()
                }
                dialog.installDownloadedApk()
            }
        }
    }
}
