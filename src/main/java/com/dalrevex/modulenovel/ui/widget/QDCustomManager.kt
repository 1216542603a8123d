package com.dalrevex.modulenovel.ui.widget

import android.graphics.drawable.Drawable
import com.qmuiteam.qmui.qqface.IQMUIQQFaceManager

/**
 * Face table for QMUIQQFaceView text. The app's emoji come from the server as images, not as
 * bundled drawables, so no face name, emoji code point or special drawable maps to a resource
 * here: every lookup answers "none" and the text is shown as it is.
 */
object QDCustomManager : IQMUIQQFaceManager {
    override fun maybeSoftBankEmoji(c: Char): Boolean = false

    override fun getSoftbankEmojiResource(c: Char): Int = 0

    override fun maybeEmoji(codePoint: Int): Boolean = false

    override fun getEmojiResource(codePoint: Int): Int = 0

    override fun getDoubleUnicodeEmoji(currentCodePoint: Int, nextCodePoint: Int): Int = 0

    override fun getQQfaceResource(text: CharSequence): Int = 0

    override fun getSpecialBoundsDrawable(text: CharSequence): Drawable? = null

    override fun getSpecialDrawableMaxHeight(): Int = 0
}
