package com.dalrevex.libfeatures.reader.utils

import androidx.annotation.ColorInt

object ColorHexUtils {

    /**
     * The color as hex digits without "#": "AARRGGBB", or "RRGGBB" when it is opaque.
     */
    fun toHex(@ColorInt color: Int): String {
        val alpha = color ushr 24
        return if (alpha == 0xFF) {
            String.format("%06X", color and 0xFFFFFF)
        } else {
            String.format("%08X", color)
        }
    }
}
