/*
 * An image span that draws a drawable and keeps the emoji code string with it in mCode.
 */
package com.dalrevex.modulecommon.bean

import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class EmojiImageSpan(drawable: Drawable, val mCode: String) : ImageSpan(drawable)
