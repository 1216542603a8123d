package com.zenleno.ireader.ext

import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * Shows [text] with the characters in [range] (end exclusive, as in "*标题(必选)" 5..8 for "(必选)")
 * drawn at [sizeDp]; [target] names the part it means.
 */
fun TextView.setSizeSpan(text: String, target: String, range: IntRange, sizeDp: Float): TextView {
    val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sizeDp, Resources.getSystem().displayMetrics).toInt()
    val span = SpannableString(text)
    val start = if (text.indexOf(target) >= 0) text.indexOf(target) else range.first
    span.setSpan(AbsoluteSizeSpan(size), start, minOf(text.length, start + target.length), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    setText(span, TextView.BufferType.SPANNABLE)
    return this
}

/**
 * Colours the characters of the text shown that [range] covers (end exclusive) with [colorId].
 */
fun TextView.setColorSpan(target: String, range: IntRange, colorId: Int): TextView {
    val span = SpannableStringBuilder(text)
    val start = if (span.indexOf(target) >= 0) span.indexOf(target) else range.first
    span.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, colorId)), start,
        minOf(span.length, start + target.length), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    setText(span, TextView.BufferType.SPANNABLE)
    return this
}

/**
 * A picture picked on this device (a path or a content address), not one already on the server.
 */
fun String.isLocalPic(): Boolean = !startsWith("http") &&
        (startsWith("/") || startsWith("content://") || startsWith("file://"))
