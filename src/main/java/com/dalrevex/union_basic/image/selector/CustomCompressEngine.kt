/*
 * A CompressEngine for the picture selector. It maps each selected media to a Uri and hands the
 * batch to Luban with a size threshold, a filter for local images and a naming rule. Results flow
 * back through CompressCallback, which updates the same list and notifies the listener. An empty
 * selection is returned at once.
 */
package com.dalrevex.union_basic.image.selector

import android.content.Context
import android.net.Uri
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.CompressEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnCallbackListener
import com.luck.picture.lib.utils.DateUtils
import java.io.File
import top.zibin.luban.Luban

/**
 * 压缩引擎
 */
class CustomCompressEngine : CompressEngine {
    override fun onStartCompress(context: Context, list: ArrayList<LocalMedia>, listener: OnCallbackListener<ArrayList<LocalMedia>>) {
        // 1.构建uri集合
        // 2.遍历图片和压缩
        val mUris = ArrayList<Uri?>()
        for (index in 0 until list.size) {
            val media = list[index]
            val availablePath = media.availablePath
            val uri =
                if (PictureMimeType.isContent(availablePath) || PictureMimeType.isHasHttp(availablePath)) Uri.parse(availablePath) else Uri.fromFile(
                    File(availablePath)
                )
            mUris.add(uri)
        }
        // With nothing to compress, the callback would never be reached, so the list is returned
        // directly.
        if (mUris.size == 0) {
            listener.onCall(list)
            return
        }
        // 压缩图片
        Luban.with(context)
            .load(mUris)
            .ignoreBy(100)
            .filter {
                path: String? ->
                isLocalImage(
                    path
                )
            }
            .setRenameListener {
                filePath: String? ->
                createCompressFileName(
                    filePath
                )
            }
            .setCompressListener(CompressCallback(list, listener))
            .launch()
    }

    companion object {
        // 过滤本地和网络图片
        private fun isLocalImage(path: String?): Boolean {
            return PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path)
        }

        // 构建压缩后的图片名
        private fun createCompressFileName(path: String?): String {
            val suffix: String
            // The suffix comes from the last dot: "/x/a.png" gives ".png" and a name like
            // "CMP_<time>.png". A path with no dot gets ".jpg". A null path throws here.
            val lastIndexOf = path!!.lastIndexOf(".")
            if (lastIndexOf != -1) {
                suffix = path.substring(lastIndexOf)
            } else {
                suffix = ".jpg"
            }
            return DateUtils.getCreateFileName("CMP_") + suffix
        }
    }
}
