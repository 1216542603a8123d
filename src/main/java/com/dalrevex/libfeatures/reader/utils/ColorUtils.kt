package com.dalrevex.libfeatures.reader.utils

import androidx.annotation.ColorInt

object ColorUtils {

    /**
     * The color as "#RRGGBB" (or "#AARRGGBB" when not opaque), as the reading settings store it.
     */
    fun toColorStr(@ColorInt color: Int): String = "#" + ColorHexUtils.toHex(color)
}
