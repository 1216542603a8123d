package com.dalrevex.libfeatures.reader.config

import android.content.Context
import android.content.res.Configuration
import com.dalrevex.libfeatures.reader.constant.PreferKey
import com.dalrevex.union_basic.utils.StorageUtil
import splitties.init.appCtx

@Suppress("MemberVisibilityCanBePrivate")
object AppConfig {

    /**
     * How many chapters after the current one are fetched ahead (also bounds the ones before it).
     */
    val preloadNum: Int
        get() = StorageUtil.getInt(PreferKey.preDownloadNumKey, 2).coerceAtLeast(0)

    /**
     * True when the configuration in force is in night mode.
     */
    fun isNightModel(context: Context = appCtx): Boolean {
        val mode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return mode == Configuration.UI_MODE_NIGHT_YES
    }
}
