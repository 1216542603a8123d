/*
 * Wraps a drawable as an ImageSpan and keeps its image string in mImage.
 */
package com.dalrevex.modulecommon.bean

import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class ImageUrlSpan(
    drawable: Drawable,
    image: String
) : ImageSpan(drawable) {
    val mImage: String = image
}
