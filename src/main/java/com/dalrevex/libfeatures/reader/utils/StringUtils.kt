package com.dalrevex.libfeatures.reader.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Time texts of list rows: milliseconds since the epoch, local time.
 */
object StringUtils {

    // "yyyy-MM-dd HH:mm" of the moment
    fun formatTime(millis: Long): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(millis))

    // "yyyy-MM-dd HH:mm:ss" of the moment
    fun formatTimestamp(millis: Long): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(millis))
}
