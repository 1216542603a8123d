/*
 * Decodes images from a file path or a content Uri in two passes. A bounds-only decode reads the
 * image size, sampleSize picks a power-of-two subsampling from it, and a second decode loads the
 * pixels at that reduced size.
 */
package com.dalrevex.libfeatures.reader.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

object BitmapUtils {

    /**
     * Decodes the file at [path], subsampled so it is not much larger than width x height.
     */
    fun decodeFile(path: String, width: Int, height: Int): Bitmap? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        val options = BitmapFactory.Options().apply {
            inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight, width, height)
        }
        return BitmapFactory.decodeFile(path, options)
    }

    /**
     * Decodes the image behind the content [uri], subsampled like [decodeFile].
     */
    fun decodeUri(context: Context, uri: String, width: Int, height: Int): Bitmap? {
        val parsed = Uri.parse(uri)
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        context.contentResolver.openInputStream(parsed)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        val options = BitmapFactory.Options().apply {
            inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight, width, height)
        }
        // Each decode gets its own stream from the resolver, because the bounds pass has already
        // read from the first one.
        return context.contentResolver.openInputStream(parsed)?.use { BitmapFactory.decodeStream(it, null, options) }
    }

    private fun sampleSize(outWidth: Int, outHeight: Int, width: Int, height: Int): Int {
        var sample = 1
        // A zero or negative target keeps the factor at 1, so the image decodes at full size.
        if (width <= 0 || height <= 0) return sample
        // The factor doubles while the halved image still covers both targets. A 4000x3000 image
        // for 1000x700 gives 2 (2000x1500), then 4 (1000x750), and stops there because 8 would
        // give 500x375.
        while (outWidth / (sample * 2) >= width && outHeight / (sample * 2) >= height) {
            sample *= 2
        }
        return sample
    }
}
