/*
 * Wraps PictureSelector's gallery and camera flows so that callers receive plain file path strings
 * instead of LocalMedia objects. Each entry point first clears the selector's cache directories
 * and then builds a request with a compression engine. If cropping is asked for, it also adds a
 * crop engine that carries the aspect ratio. Results arrive through a callback and are mapped in
 * the same order: the compressed path first, then the cropped path, then the original path. The
 * gallery flow also turns content URIs into file paths through getRealPathFromUri.
 */
package com.dalrevex.union_basic.image.selector

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.manager.PictureCacheManager
import com.dalrevex.union_basic.ext.showToast

/**
 * 描述：内部封装了PictureSelector库上的方法，主要提供一套图片选择的解决方案，
 * 去除图片选择部分的差异。直接使用该类的openGallery2或openCamera2方法，
 * 可以获取到图片路径
 */
object SmartPictureSelector {

    /**
     * 获取相册内容
     * @param activity 依赖的上下文
     * @param maxSelectNum 可选择图片的数量
     * @param enableCrop 是否开启裁剪功能，默认关闭
     * @param ratio 裁剪比例，默认1:1
     * @param result 选择结果的图片路径
     */
    fun openGallery2(
        activity: AppCompatActivity,
        maxSelectNum: Int = 1,
        enableCrop: Boolean = false,
        ratio: List<Int> = listOf(1, 1),
        result: (List<String>) -> Unit
    ) {
        // Runs before the selector is created, so the cache is cleared at the start of every
        // gallery session.
        PictureCacheManager.deleteAllCacheDirRefreshFile(activity)
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .apply {
                setImageSpanCount(3)
                // Limits the listed media to JPEG and PNG files.
                setQueryOnlyMimeType(PictureMimeType.ofJPEG(), PictureMimeType.ofPNG())
                setMaxSelectNum(maxSelectNum)
                setCompressEngine(CustomCompressEngine())
                if (enableCrop) {
                    setCropEngine(ImageCropEngine().apply {
                        // The ratio list is passed to the crop engine unchanged; the default
                        // listOf(1, 1) is the 1:1 ratio documented above.
                        aspectRatio = ratio
                    })
                }
            }
            .isPreviewImage(true)
            .isGif(true)
            .setImageEngine(GlideEngine.getInstance())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result1: ArrayList<LocalMedia>) {
                    // Each item gives exactly one string, so the list has the same length and
                    // order as the selection. An item that is both compressed and cut yields its
                    // compressPath.
                    result1.map {
                        if (it.isCompressed) {
                            it.compressPath
                        } else if (it.isCut) {
                            it.cutPath
                        } else {
                            // A content URI is resolved through MediaStore. A null result becomes
                            // an empty string, so the item still takes its place in the list.
                            if (Uri.parse(it.path).scheme == "content") {
                                getRealPathFromUri(activity, Uri.parse(it.path)) ?: ""
                            } else {
                                it.path
                            }
                        }
                    }.let {
                        result.invoke(it)
                    }
                }

                // On cancel, result is never invoked, so callers get no callback at all.
                override fun onCancel() {
                }
            })
    }

    /**
     * 打开相机
     * @param activity 依赖的上下文
     * @param showCrop   是否裁剪
     * @param ratio 裁剪比例，默认1:1
     * @param result 拍照结果的图片路径
     */
    fun openCamera2(
        activity: AppCompatActivity,
        showCrop: Boolean = false,
        ratio: List<Int> = listOf(1, 1),
        result: (List<String>) -> Unit
    ) {
        PictureCacheManager.deleteAllCacheDirRefreshFile(activity)//清理缓存
        PictureSelector.create(activity)
            .openCamera(SelectMimeType.ofImage())
            .apply {
                setCompressEngine(CustomCompressEngine())
                if (showCrop) {
                    setCropEngine(ImageCropEngine().apply {
                        aspectRatio = ratio
                    })
                }
            }
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // Uses the same path order as the gallery flow, but path is added as it is,
                // without resolving content URIs.
                override fun onResult(result1: ArrayList<LocalMedia>) {
                    val result2 = mutableListOf<String>()
                    result1.forEach {
                        if (it.isCompressed) {
                            result2.add(it.compressPath)
                        } else if (it.isCut) {
                            result2.add(it.cutPath)
                        } else {
                            result2.add(it.path)
                        }
                    }
                    result.invoke(result2)
                }

                // Shows a toast, and result is not invoked.
                override fun onCancel() {
                    "取消选择".showToast()
                }
            })
    }

    //通过Uri的绝对路径
    fun getRealPathFromUri(context: Context, contentUri: Uri): String? {
        var cursor: Cursor? = null
        return try {
            val proj =
                arrayOf(MediaStore.Images.Media.DATA)
            // Asks only for the DATA column. If the query returns a null cursor, the whole call
            // returns null.
            cursor = context.contentResolver.query(contentUri, proj, null, null, null)
            val column_index =
                cursor?.getColumnIndexOrThrow(MediaStore.Images.Media.DATA) ?: 0
            // Only the first row is read.
            cursor?.moveToFirst()
            cursor?.getString(column_index)
        } catch (e: Exception) {
            ""
        } finally {
            // Closes the cursor whether the read succeeded or threw.
            cursor?.close()
        }
    }
}
