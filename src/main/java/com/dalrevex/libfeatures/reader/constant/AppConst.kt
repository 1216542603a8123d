package com.dalrevex.libfeatures.reader.constant

import java.text.SimpleDateFormat
import java.util.Locale

object AppConst {

    /**
     * Clock shown in the reader's footer beside the battery.
     */
    val timeFormat: SimpleDateFormat by lazy { SimpleDateFormat("HH:mm", Locale.getDefault()) }
}
