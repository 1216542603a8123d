/*
 * Fragment extensions that wrap reads from the fragment's arguments Bundle in Kotlin lazy
 * delegates, plus two helpers that resolve color and drawable resources through the fragment's
 * context. Each delegate reads the Bundle only on first access and caches that value, so arguments
 * must be set before the property is first read, and later changes go unseen. When arguments is
 * null, or an array, list or object key is missing, most readers return the given default.
 */
package com.dalrevex.modulecommon.ext

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * The default is passed to the Bundle getter for a missing key and again through the elvis for
 * null arguments, so lazyBoolean("x") with no arguments yields false.
 */
fun Fragment .lazyBoolean(name: String, default: Boolean = false) =
    lazy { arguments?.getBoolean(name, default) ?: default }

/**
 * The default bundleOf() is built once when lazyBundle is called, so every fallback for this
 * delegate returns that same instance.
 */
fun Fragment .lazyBundle(name: String, default: Bundle = bundleOf()) =
    lazy { arguments?.getBundle(name) ?: default }

fun Fragment .lazyByte(name: String, default: Byte = -1) =
    lazy { arguments?.getByte(name, default) ?: default }

fun Fragment .lazyByteArray(name: String, default: ByteArray = ByteArray(0)) =
    lazy { arguments?.getByteArray(name) ?: default }

fun Fragment .lazyChar(name: String, default: Char = ' ') =
    lazy { arguments?.getChar(name, default) ?: default }

fun Fragment .lazyCharArray(name: String, default: CharArray = CharArray(0)) =
    lazy { arguments?.getCharArray(name) ?: default }

fun Fragment .lazyCharSequence(name: String, default: CharSequence = "") =
    lazy { arguments?.getCharSequence(name) ?: default }

fun Fragment .lazyCharSequenceArray(name: String, default: Array<CharSequence> = emptyArray()) =
    lazy { arguments?.getCharSequenceArray(name) ?: default }

fun Fragment .lazyCharSequenceList(name: String, default: ArrayList<CharSequence> = arrayListOf()) =
    lazy { arguments?.getCharSequenceArrayList(name) ?: default }

fun Fragment .lazyDouble(name: String, default: Double = 0.0) =
    lazy { arguments?.getDouble(name, default) ?: default }

fun Fragment .lazyDoubleArray(name: String, default: DoubleArray = DoubleArray(0)) =
    lazy { arguments?.getDoubleArray(name) ?: default }

fun Fragment .lazyFloat(name: String, default: Float = 0f) =
    lazy { arguments?.getFloat(name, default) ?: default }

fun Fragment .lazyFloatArray(name: String, default: FloatArray = FloatArray(0)) =
    lazy { arguments?.getFloatArray(name) ?: default }

/**
 * Int, Long, Byte and Short default to -1, but Double and Float default to 0, so a check for an
 * absent value must compare against the matching sentinel.
 */
fun Fragment .lazyInt(name: String, default: Int = -1) =
    lazy { arguments?.getInt(name, default) ?: default }

fun Fragment .lazyIntArray(name: String, default: IntArray = IntArray(0)) =
    lazy { arguments?.getIntArray(name) ?: default }

fun Fragment .lazyIntegerList(name: String, default: ArrayList<Int> = arrayListOf()) =
    lazy { arguments?.getIntegerArrayList(name) ?: default }

fun Fragment .lazyLong(name: String, default: Long = -1L) =
    lazy { arguments?.getLong(name, default) ?: default }

fun Fragment .lazyLongArray(name: String, default: LongArray = LongArray(0)) =
    lazy { arguments?.getLongArray(name) ?: default }

/**
 * With no default, the delegate yields null when arguments is null or the key is absent, so the
 * property type is T?.
 */
inline fun <reified T : Parcelable> Fragment.lazyParcelable(name: String) =
    lazy { arguments?.getParcelable<T>(name) }

/**
 * getParcelableArray returns an array of Parcelable, so T types only the default and not the value
 * read from the Bundle.
 */
inline fun <reified T : Parcelable> Fragment.lazyParcelableArray(
    name: String,
    default: Array<T> = emptyArray()
) = lazy { arguments?.getParcelableArray(name) ?: default }

inline fun <reified T : Parcelable> Fragment.lazyParcelableList(
    name: String,
    default: ArrayList<T> = arrayListOf()
) = lazy { arguments?.getParcelableArrayList<T>(name) ?: default }

fun Fragment.lazyShort(name: String, default: Short = -1) =
    lazy { arguments?.getShort(name, default) ?: default }

fun Fragment.lazyShortArray(name: String, default: ShortArray = ShortArray(0)) =
    lazy { arguments?.getShortArray(name) ?: default }

fun Fragment.lazyString(name: String, default: String = "") =
    lazy { arguments?.getString(name, default) ?: default }

fun Fragment.lazyStringArray(name: String, default: Array<String> = emptyArray()) =
    lazy { arguments?.getStringArray(name) ?: default }

fun Fragment.lazyStringList(name: String, default: ArrayList<String> = arrayListOf()) =
    lazy { arguments?.getStringArrayList(name) ?: default }

/**
 * Returns Color.TRANSPARENT, which is 0, when the fragment has no context, such as before attach,
 * rather than throwing.
 */
fun Fragment.resolveColor(@ColorRes id: Int): Int {
    return context?.let {
        ContextCompat.getColor(it, id)
    } ?: Color.TRANSPARENT
}

/**
 * Yields null when the fragment has no context, as well as whenever ContextCompat.getDrawable
 * returns null.
 */
fun Fragment.resolveDrawable(@DrawableRes resId: Int): Drawable? {
    return context?.let {
        ContextCompat.getDrawable(it, resId)
    }
}
