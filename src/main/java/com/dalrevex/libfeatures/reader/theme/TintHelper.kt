package com.dalrevex.libfeatures.reader.theme

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat

object TintHelper {

    /**
     * Tints the view's background with [color]: pressed/disabled states get a shade of it. In
     * [isDark] mode the pressed shade is lighter instead of darker. With [background] false only
     * the pressed state takes the color and the normal state stays transparent.
     */
    @JvmStatic
    fun setBackgroundTintList(view: View, @ColorInt color: Int, background: Boolean, isDark: Boolean) {
        val pressed = shiftColor(color, if (isDark) 1.1f else 0.9f)
        val disabled = Color.argb(Color.alpha(color) / 2, Color.red(color), Color.green(color), Color.blue(color))
        val normal = if (background) color else Color.TRANSPARENT
        val list = ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf()
            ),
            intArrayOf(disabled, pressed, normal)
        )
        ViewCompat.setBackgroundTintList(view, list)
    }

    private fun shiftColor(@ColorInt color: Int, by: Float): Int {
        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)
        hsv[2] = (hsv[2] * by).coerceIn(0f, 1f)
        return Color.HSVToColor(Color.alpha(color), hsv)
    }
}
