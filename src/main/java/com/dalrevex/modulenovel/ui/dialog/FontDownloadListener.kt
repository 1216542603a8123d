/*
 * Passes one font row's download callbacks back to the UI thread. Progress and errors update the
 * item's downLoadProgress and redraw only that row. Completion selects the font through
 * FontDialog.applyFont.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.app.Activity
import android.content.Context
import app.model.FontItemBean
import android.os.Handler
import android.os.Looper
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.network.DownloadListener
import java.io.File

class FontDownloadListener(
    private val context: Context,
    private val item: FontItemBean,
    private val adapter: FontAdapter,
    private val position: Int,
    private val dialog: FontDialog,
    private val fileName: String
) : DownloadListener {
    override fun onStart() {
        Handler(Looper.getMainLooper()).post {
            "下载字体中".showToast()
        }
    }

    override fun onProgress(progress: Int) {
        (context as? Activity)?.runOnUiThread {
            item.downLoadProgress = progress
            adapter.notifyItemChanged(position)
        }
    }

    override fun onError(err_msg: String?) {
        (context as? Activity)?.runOnUiThread {
            if (err_msg != null)
                err_msg.showToast()
            // -1 lies outside 1..99, so the row's progress bar is hidden again.
            item.downLoadProgress = -1
            adapter.notifyItemChanged(position)
        }
    }

    override fun onFinish(save_path: String?) {
        Handler(Looper.getMainLooper()).post {
            // 100 also hides the bar. The applied path is rebuilt from fontDir and fileName, and
            // save_path is not used.
            item.downLoadProgress = 100
            "下载成功".showToast()
            dialog.applyFont(position, File(FontDialog.fontDir, fileName).path)
        }
    }
}
