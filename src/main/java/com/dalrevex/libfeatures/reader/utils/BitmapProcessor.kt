package com.dalrevex.libfeatures.reader.utils

import android.graphics.Bitmap
import android.graphics.Color

object BitmapProcessor {

    /**
     * The average color of the bitmap, sampled on a grid of at most 64x64 pixels.
     */
    fun meanColor(bitmap: Bitmap): Int {
        val stepX = maxOf(1, bitmap.width / 64)
        val stepY = maxOf(1, bitmap.height / 64)
        var r = 0L
        var g = 0L
        var b = 0L
        var n = 0L
        var y = 0
        while (y < bitmap.height) {
            var x = 0
            while (x < bitmap.width) {
                val c = bitmap.getPixel(x, y)
                r += Color.red(c)
                g += Color.green(c)
                b += Color.blue(c)
                n++
                x += stepX
            }
            y += stepY
        }
        if (n == 0L) return Color.WHITE
        return Color.rgb((r / n).toInt(), (g / n).toInt(), (b / n).toInt())
    }

    /**
     * Scales the bitmap to cover width x height, keeping its aspect ratio, and crops the middle.
     */
    fun fitToSize(bitmap: Bitmap, width: Int, height: Int): Bitmap {
        if (width <= 0 || height <= 0 || (bitmap.width == width && bitmap.height == height)) return bitmap
        val scale = maxOf(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)
        val scaledW = maxOf(width, (bitmap.width * scale).toInt())
        val scaledH = maxOf(height, (bitmap.height * scale).toInt())
        val scaled = Bitmap.createScaledBitmap(bitmap, scaledW, scaledH, true)
        return Bitmap.createBitmap(scaled, (scaledW - width) / 2, (scaledH - height) / 2, width, height)
    }
}
