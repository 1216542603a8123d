/*
 * Kotlin extensions for common view chores: placing a tinted drawable on one side of a TextView,
 * changing some margins while keeping the rest, symmetric padding, toasts from strings or numbers,
 * and a null-returning type cast.
 */
package com.dalrevex.union_basic.ext

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.blankj.utilcode.util.ToastUtils

@SuppressLint("UseCompatLoadingForDrawables")
fun TextView.setCompoundDrawableRes(@DrawableRes resId: Int, position: Int, @ColorInt tint: Int = Color.TRANSPARENT) {
    // A resId of 0 gives null, which clears the drawable on that side.
    val drawable = if (resId == 0) null else resources.getDrawable(resId)
    setCompoundDrawable(drawable, position, tint)
}

fun TextView.setCompoundDrawable(drawable: Drawable?, position: Int, @ColorInt tint: Int = Color.TRANSPARENT) {
    // Transparent is the default and means "leave the drawable's own colours", so a fully
    // transparent tint can never be applied.
    if (drawable != null && tint != Color.TRANSPARENT) {
        drawable.setTint(tint)
    }

    // Positions follow setCompoundDrawablesWithIntrinsicBounds order: 0 left, 1 top, 2 right, 3
    // bottom. The other three sides are re-passed from compoundDrawables, so they keep their
    // current drawables. Any other position changes nothing.
    when (position) {
        0 -> setCompoundDrawablesWithIntrinsicBounds(drawable, compoundDrawables[1], compoundDrawables[2], compoundDrawables[3])
        1 -> setCompoundDrawablesWithIntrinsicBounds(compoundDrawables[0], drawable, compoundDrawables[2], compoundDrawables[3])
        2 -> setCompoundDrawablesWithIntrinsicBounds(compoundDrawables[0], compoundDrawables[1], drawable, compoundDrawables[3])
        3 -> setCompoundDrawablesWithIntrinsicBounds(compoundDrawables[0], compoundDrawables[1], compoundDrawables[2], drawable)
    }
}

/**
 * Each default reads the current margin, so setMargins(top = 8) changes only the top. If
 * layoutParams is not MarginLayoutParams, the call does nothing.
 */
fun View.setMargins(
    left: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
    top: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
    right: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
    bottom: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
        // Assigning layoutParams back after editing it in place makes the view request a new
        // layout, so the change takes effect.
        setMargins(left, top, right, bottom)
    }?.let { layoutParams = it }
}

/** Padding: horizontal on left and right, vertical on top and bottom. */
fun View.setSpacing(horizontal: Int, vertical: Int) = setPadding(horizontal, vertical, horizontal, vertical)

/**
 * The number is shown as its decimal text, so 42 shows "42".
 */
fun Int.showToast(duration: Int = 0) = this.toString().showToast(duration)

fun String.showToast(duration: Int = 0) {
    ToastUtils.showShort(this)
}

/**
 * Because T is reified, the is check works at runtime. A value of another type gives null instead
 * of throwing.
 */
inline fun <reified T> Any.cast(): T? {
    return if (this is T) {
        this
    } else null
}

/**
 * For callers outside a String receiver: showToast("...") shows the text as String.showToast does;
 * a null message shows nothing.
 */
@JvmName("showToastMessage")
fun showToast(message: String?, duration: Int = 0) {
    message?.showToast(duration)
}
