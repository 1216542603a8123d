/*
 * Gives one conversion many spellings, as extension properties, extension functions and top-level
 * functions, and keeps no state.
 */
package util

import app.util.DensityUtils

/**
 * dp extensions and top-level helpers; each converts through app.util.DensityUtils
 * (Int gives whole pixels, Float keeps the fraction).
 */
val Int.dp: Int get() = DensityUtils.dp2px(this)

val Float.dp: Float get() = DensityUtils.dp2px(this)

/**
 * Without the rename, this extension and dp(dp: Int) below would both compile to a static dp(int)
 * on the JVM. Java sees this one as intDp.
 */
@JvmName("intDp")
fun Int.dp(): Int = DensityUtils.dp2px(this)

fun dp(dp: Int): Int = DensityUtils.dp2px(dp)

fun dp(dp: Float): Float = DensityUtils.dp2px(dp)

val Int.dp2px: Int get() = DensityUtils.dp2px(this)

val Float.dp2px: Float get() = DensityUtils.dp2px(this)

fun dp2px(dp: Int): Int = DensityUtils.dp2px(dp)

fun dp2px(dp: Float): Float = DensityUtils.dp2px(dp)

/**
 * Same clash, here with dpToPx(dp: Int).
 */
@JvmName("intDpToPx")
fun Int.dpToPx(): Int = DensityUtils.dp2px(this)

fun dpToPx(dp: Int): Int = DensityUtils.dp2px(dp)

fun dpToPx(dp: Float): Float = DensityUtils.dp2px(dp)

fun dpToPxInt(dp: Int): Int = DensityUtils.dp2px(dp)

fun Float.dpToPxF(): Float = DensityUtils.dp2px(this)

/**
 * Same clash, here with dpToPxFloat(dp: Float).
 */
@JvmName("floatDpToPxFloat")
fun Float.dpToPxFloat(): Float = DensityUtils.dp2px(this)

fun dpToPxFloat(dp: Float): Float = DensityUtils.dp2px(dp)

val Float.dpF: Float get() = DensityUtils.dp2px(this)
