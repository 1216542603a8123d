package com.dalrevex.modulemy.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

object BitmapUtils {
    /**
     * The view as it is drawn now, at its laid-out size.
     */
    fun loadBitmapFromViewBySystem(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
