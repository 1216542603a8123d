/*
 * Receives Luban's per-image compression results and writes them onto the LocalMedia at the same
 * index. A success stores the compressed path, and on Android Q and later also uses it as the
 * sandbox path. A failure clears both. The listener gets the whole list when the callback for the
 * last index arrives.
 */
package com.dalrevex.union_basic.image.selector

import android.text.TextUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnCallbackListener
import com.luck.picture.lib.utils.SdkVersionUtils
import java.io.File
import top.zibin.luban.OnCompressListener

class CompressCallback(private val list: ArrayList<LocalMedia>, private val listener: OnCallbackListener<ArrayList<LocalMedia>>) : OnCompressListener {
    override fun onStart() {}

    override fun onSuccess(index: Int, compressFile: File) {
        val media = list.get(index)
        // The media is marked compressed only if the file exists, so a missing output leaves its
        // previous fields unchanged.
        if (compressFile.exists() && !TextUtils.isEmpty(compressFile.absolutePath)) {
            media.setCompressed(true)
            media.setCompressPath(compressFile.absolutePath) // 压缩图地址
            media.setSandboxPath(if (SdkVersionUtils.isQ()) media.getCompressPath() else null) // Android Q版本特有返回
        }
        // 压缩完成回调
        if (index == (list.size - 1)) {
            listener.onCall(list)
        }
    }

    override fun onError(index: Int, e: Throwable?) {
        // An index of -1 does not point at any media, so nothing is changed and the listener is
        // not called.
        if (index != -1) {
            val media = list[index]
            media.setCompressed(false)
            media.setCompressPath(null)
            media.setSandboxPath(null)
            if (index == (list.size - 1)) {
                listener.onCall(list)
            }
        }
    }
}
