/*
 * Gates android.util.Log calls behind one mutable flag that starts out false, so nothing is logged
 * until setEnabled or setEnabledState is called with true. Each log method wraps the Log result in
 * Success, or yields Otherwise when disabled, and then discards that value.
 */
package com.dalrevex.union_basic.logger

import android.util.Log
import com.dalrevex.union_basic.ext.Otherwise
import app.util.Success

/**
 * 简单封装日志打印类
 * @function logDebug  输出debug信息
 * @function logError  输出error信息
 * @function logInfo  输出info信息
 *
 */
object LoggerManager {
    private const val DEFAULT_TAG = "BASIC_LOGGER"
    /**
     * Shared by all three log methods. Both setters write it, and getEnabled reads it.
     */
    private var enabled = false

    /**
     * 输出debug信息
     * @param content 内容
     * @param tag 日志标签，默认BASIC_LOGGER
     */
    fun logDebug(
        content: String,
        tag: String = DEFAULT_TAG
    ) {
        if (enabled) Success(Log.d(tag, content)) else Otherwise
    }


    fun logError(
        content: String,
        tag: String = DEFAULT_TAG
    ) {
        if (enabled) Success(Log.e(tag, content)) else Otherwise
    }


    fun logInfo(
        content: String,
        tag: String = DEFAULT_TAG
    ) {
        if (enabled) Success(Log.i(tag, content)) else Otherwise
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun getEnabled(): Boolean {
        return enabled
    }

    fun setEnabledState(enabled: Boolean) {
        this.enabled = enabled
    }


}
