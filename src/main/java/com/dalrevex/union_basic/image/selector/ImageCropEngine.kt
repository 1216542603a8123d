/*
 * A CropEngine that opens UCrop for the media being edited. It writes a timestamped JPEG into the
 * app's sandbox directory and passes the paths of the whole selection so UCrop can crop several
 * images. The crop box is fixed to aspectRatio, and the result returns to the fragment under
 * requestCode.
 */
package com.dalrevex.union_basic.image.selector

import android.net.Uri
import androidx.fragment.app.Fragment
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.CropEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DateUtils
import com.dalrevex.union_basic.utils.FileUtils
import com.yalantis.ucrop.UCrop
import java.io.File

/**
 * 裁剪引擎
 */
class ImageCropEngine() : CropEngine {
    /**
     * Only the first two entries are read, as width:height. A list shorter than two throws when
     * cropping starts.
     */
    var aspectRatio: List<Int> = listOf(1, 1)

    override fun onStartCrop(fragment: Fragment, currentLocalMedia: LocalMedia, dataSource: ArrayList<LocalMedia>, requestCode: Int) {
        val currentEditPath = currentLocalMedia.availablePath
        val inputUri: Uri?
        inputUri = if (PictureMimeType.isContent(currentEditPath) || PictureMimeType.isHasHttp(currentEditPath)) {
            Uri.parse(currentEditPath)
        } else {
            Uri.fromFile(File(currentEditPath))
        }

        // The CROP_ prefix plus a timestamp name keeps each output file distinct inside the
        // sandbox directory.
        val fileName = DateUtils.getCreateFileName("CROP_") + ".jpg"
        val destinationUri = Uri.fromFile(File(FileUtils.instance.sandboxPath, fileName))

        val options = buildOptions(aspectRatio)
        val dataCropSource = ArrayList<String>()
        // Every selected path is passed, not only the current one, for UCrop's multi-image mode.
        for (i in 0 until dataSource.size) {
            val media = dataSource[i]
            dataCropSource.add(media.availablePath)
        }
        val uCrop = UCrop.of(inputUri, destinationUri, dataCropSource)
        uCrop.withOptions(options)
        // UCrop reports back to this fragment's onActivityResult with requestCode.
        uCrop.start(fragment.requireActivity(), fragment, requestCode)
    }

    /**
     * Freestyle cropping is off, so the ratio from list stays fixed and the user cannot change it.
     * The output quality is 80 on UCrop's 0 to 100 scale.
     */
    private fun buildOptions(list: List<Int> = listOf(1, 1)): UCrop.Options {
        val options = UCrop.Options()
        options.apply {
            // 图片压缩后输出质量 0~100
            setCompressionQuality(80)
            withAspectRatio(list[0].toFloat(), list[1].toFloat())
            setFreeStyleCropEnabled(false)
            setCropOutputPathDir(FileUtils.instance.sandboxPath)
            setHideBottomControls(true)
            // 裁剪框拖动时，背景框动态效果
            isCropDragSmoothToCenter(false)
            // 是否跳过多图裁剪
            isForbidSkipMultipleCrop(false)
            // 最大放大倍数
            setMaxScaleMultiplier(100f)
        }
        return options
    }
}
