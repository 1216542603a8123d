package com.dalrevex.libfeatures.reader.ext

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.provider.Settings
import android.view.View
import android.widget.RadioGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.logger.LoggerManager
import com.dalrevex.union_basic.utils.StorageUtil

/**
 * The activity this view is shown in, unwrapping context wrappers; null when there is none.
 */
fun View.getActivity(): Activity? = getActivity(this)

@JvmName("activityOf")
fun getActivity(view: View): Activity? {
    var context: Context? = view.context
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}

fun Context.getBooleanConfig(key: String, defValue: Boolean = false): Boolean =
    StorageUtil.getBoolean(key, defValue)

fun Context.getColorCompat(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

/**
 * A PendingIntent that opens [intent] as an activity, one per [action].
 */
fun createActivityPendingIntent(context: Context, intent: Intent, action: String): PendingIntent {
    intent.action = action
    val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    } else {
        PendingIntent.FLAG_UPDATE_CURRENT
    }
    return PendingIntent.getActivity(context, 0, intent, flags)
}

fun logError(e: Throwable) {
    LoggerManager.logError(e.stackTraceToString())
}

fun Throwable.toastOnUi() {
    showToast(localizedMessage ?: toString())
}

/**
 * Height of one line of text in this paint: descent minus ascent.
 */
val Paint.textHeight: Float
    get() = fontMetrics.descent - fontMetrics.ascent

/**
 * The system's screen-off timeout in milliseconds (0 when unknown).
 */
fun Context.screenOffTime(): Int =
    Settings.System.getInt(contentResolver, Settings.System.SCREEN_OFF_TIMEOUT, 0)

/**
 * Index of the checked child, -1 when none is checked.
 */
fun RadioGroup.getCheckedIndex(): Int {
    for (i in 0 until childCount) {
        if (getChildAt(i).id == checkedRadioButtonId) return i
    }
    return -1
}
