/*
 * Makes a small, veiled, blurred copy of an image. The image is drawn scaled down into a pooled
 * bitmap, covered with the mask color and then blurred. The disk cache key, equals and hashCode
 * are all built from radius, sampling and mask, so Glide reuses results only for the same
 * settings.
 */
package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import jp.wasabeef.glide.transformations.BitmapTransformation
import jp.wasabeef.glide.transformations.internal.FastBlur
import java.security.MessageDigest

/**
 * Glide transformation: shrinks the image by sampling, lays a white (or, at night, black) veil
 * over it and blurs it with the given radius. Used for header backgrounds behind covers.
 */
class WhiteBlurTransformation(
    private val radius: Int = MAX_RADIUS,
    private val sampling: Int = DEFAULT_DOWN_SAMPLING,
    private val maskColor: Int = WHITE_MASK,
) : BitmapTransformation() {

    /**
     * Picks the dark mask for night and the white mask otherwise, with the default sampling.
     */
    constructor(radius: Int, night: Boolean) :
            this(radius, DEFAULT_DOWN_SAMPLING, if (night) NIGHT_MASK else WHITE_MASK)

    companion object {
        private const val MAX_RADIUS = 25
        private const val DEFAULT_DOWN_SAMPLING = 5
        // Partly transparent colors laid over the image before blurring.
        private const val WHITE_MASK = 0x99FFFFFF.toInt()
        private const val NIGHT_MASK = 0x99000000.toInt()
        private const val ID = "com.dalrevex.modulecommon.ui.widget.WhiteBlurTransformation"
    }

    override fun transform(context: Context, pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val sample = sampling.coerceAtLeast(1)
        val width = (toTransform.width / sample).coerceAtLeast(1)
        // Example: a 1000×600 image with sampling 5 gives a 200×120 bitmap. The floor of 1 keeps
        // very small images from reaching 0 px, and a sampling below 1 is treated as 1.
        val height = (toTransform.height / sample).coerceAtLeast(1)
        val bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Scaling the canvas lets the full-size source be drawn at (0,0) and still fill the small
        // bitmap.
        canvas.scale(1 / sample.toFloat(), 1 / sample.toFloat())
        canvas.drawBitmap(toTransform, 0f, 0f, Paint().apply { flags = Paint.FILTER_BITMAP_FLAG })
        // The veil is drawn before the blur, so it is blurred together with the image.
        canvas.drawColor(maskColor)
        // The radius is clamped to 1–25. Passing true lets FastBlur work on the pooled bitmap
        // itself.
        return FastBlur.blur(bitmap, radius.coerceIn(1, MAX_RADIUS), true)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Every setting is part of the key, so a night and a day transform of the same image are
        // cached apart.
        messageDigest.update("$ID$radius$sampling$maskColor".toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean =
        other is WhiteBlurTransformation && other.radius == radius && other.sampling == sampling && other.maskColor == maskColor

    /**
     * Built from the same string as the cache key, which keeps it consistent with equals.
     */
    override fun hashCode(): Int = "$ID$radius$sampling$maskColor".hashCode()
}
