/*
 * Downloads a novel's listen audio files one after another into the listen directory, shows
 * progress in megabytes, and calls success with mIsCommon once every file is present. The caller
 * sets mListens and mIsCommon before showing the dialog. onShow resets the counters and sums the
 * sizes. The confirm button starts a chain in which each finished or existing file starts the
 * next. A failure deletes the partial file, shows a toast and closes the dialog.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lxj.xpopup.core.CenterPopupView
import com.blankj.utilcode.util.ThreadUtils.runOnUiThread
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.ext.UrlPrefix
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.databinding.NovelDialogDownloadListenBinding
import com.dalrevex.modulenovel.ui.widget.NovelListenView
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.network.DownloadListener
import com.dalrevex.union_basic.network.DownloadUtil
import novel.NovelListen
import java.io.File
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * 小说下载听书
 */
class DownLoadListenDialog(context: Context, private val success: (isCommon: Boolean) -> Unit) :
    CenterPopupView(context) {

    var mIsCommon = false

    var mIndex = 0

    /**
     * onShow reads this to size the progress bar, so it must be set before the dialog is shown; an
     * empty list gives a total of 0.
     */
    var mListens = listOf<NovelListen>()

    private var totalSizeMb = 0.0
    private var downloadedMb = 0.0

    private var currentIndex = 0

    lateinit var binding: NovelDialogDownloadListenBinding

    override fun onShow() {
        super.onShow()
        // Restarts from the first listen each time onShow() runs.
        currentIndex = 0
        downloadedMb = 0.0
        var totalMb = 0.0
        mListens.forEach { totalMb += it.size }
        val dec = DecimalFormat("0.00")
        dec.roundingMode = RoundingMode.HALF_UP
        // Rounds the total half-up to two decimals with a '.' separator, then parses it back. For
        // example, 3.456 gives "3.46", and 12.0 gives "12.00", which is trimmed to "12"; 66.0 is
        // used only if parsing fails.
        totalSizeMb = if (dec.format(totalMb).endsWith(".00")) {
            val dec2 = DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US))
            dec2.roundingMode = RoundingMode.HALF_UP
            dec2.format(totalMb).replace(".00", "")
        } else {
            val dec2 = DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US))
            dec2.roundingMode = RoundingMode.HALF_UP
            dec2.format(totalMb)
        }.toDoubleOrNull() ?: 66.0
        binding.downloadPb.progress = 0
        // The bar counts whole megabytes, so the maximum is truncated; for example, 3.46 becomes
        // 3.
        binding.downloadPb.max = totalSizeMb.toInt()
        binding.sizeTv.text = "将使用${totalSizeMb}M左右，请注意流量控制"
        binding.buttonLl.visibility = View.VISIBLE
    }

    override fun onCreate() {
        super.onCreate()
        binding.cancelBtn.setOnClickListener {
            dismiss()
        }
        val stateList = UnionColorUtils.getColorStateList(R.color.common_colorPrimary)
        binding.downloadPb.progressTintList = stateList
        binding.ensureBtn.setOnClickListener {
            binding.buttonLl.visibility = View.GONE
            showToast("开始下载")
            // With an empty list nothing starts, so the buttons stay hidden and this handler does
            // not close the dialog.
            if (currentIndex < mListens.size) {
                downloadListen(mListens[currentIndex])
            }
        }
    }

    /**
     * 下载听书
     */
    private fun downloadListen(listen: NovelListen) {
        val fileName = listen.url.substring(listen.url.lastIndexOf("/") + 1)
        // Files are matched by name alone: a file already on disk counts as downloaded, and the
        // chain moves on with no network call.
        if (!File(NovelListenView.getListenDir(), fileName).exists()) {
            DownloadUtil.download(UrlPrefix.baseUrl + listen.url,
                NovelListenView.getListenDir() + "/" + fileName,
                object : DownloadListener {
                    override fun onStart() {
                    }

                    override fun onProgress(progress: Int) {
                        // Takes the megabytes finished before this file, so the UI-thread update
                        // adds only this file's share; for example, 5.0 done, size 2.0 and 50%
                        // gives 6.
                        val downloaded = downloadedMb
                        runOnUiThread {
                            binding.downloadPb.progress = (downloaded + listen.size * progress / 100).toInt()
                        }
                    }

                    override fun onError(reason: String?) {
                        // The partial file is removed because the existence check above would
                        // otherwise skip it on the next attempt.
                        File(NovelListenView.getListenDir(), fileName).delete()
                        runOnUiThread {
                            showToast("下载失败,请重试")
                            dismiss()
                        }
                    }

                    override fun onFinish(path: String?) {
                        runOnUiThread {
                            // The counters change on the UI thread, the same thread as the confirm
                            // click, and the next download starts from there.
                            downloadedMb += listen.size
                            currentIndex++
                            if (mListens.size <= currentIndex) {
                                showToast("下载完成")
                                success.invoke(mIsCommon)
                                dismiss()
                            } else {
                                downloadListen(mListens[currentIndex])
                            }
                        }
                    }

                })
        } else {
            downloadedMb += listen.size
            currentIndex++
            if (mListens.size <= currentIndex) {
                showToast("下载完成")
                success.invoke(mIsCommon)
                dismiss()
            } else {
                downloadListen(mListens[currentIndex])
            }
        }
    }

    override fun addInnerContent() {
        val inflater = LayoutInflater.from(centerPopupContainer.context)
        // Calls the binding's static inflate(inflater, parent, true) by reflection, which attaches
        // the layout to the center container; onCreate and onShow read binding, so it must be
        // assigned before they run.
        binding = NovelDialogDownloadListenBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, inflater, centerPopupContainer, true) as NovelDialogDownloadListenBinding
    }

}
