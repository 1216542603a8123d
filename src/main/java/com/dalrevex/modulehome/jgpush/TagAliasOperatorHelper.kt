package com.dalrevex.modulehome.jgpush

import android.content.Context
import cn.jpush.android.api.JPushMessage
import com.dalrevex.union_basic.logger.LoggerManager

/**
 * Receives the results of the push SDK's tag, alias and mobile-number operations, which the push
 * receiver and service pass on. Each result is written to the log.
 */
class TagAliasOperatorHelper private constructor() {

    companion object {
        private const val TAG = "TagAliasOperatorHelper"
        private val helper by lazy { TagAliasOperatorHelper() }

        @JvmStatic
        fun getInstance(): TagAliasOperatorHelper = helper
    }

    fun onTagOperatorResult(context: Context?, jPushMessage: JPushMessage) =
        report("tag", jPushMessage)

    fun onCheckTagOperatorResult(context: Context?, jPushMessage: JPushMessage) =
        report("check tag", jPushMessage)

    fun onAliasOperatorResult(context: Context?, jPushMessage: JPushMessage) =
        report("alias", jPushMessage)

    fun onMobileNumberOperatorResult(context: Context?, jPushMessage: JPushMessage) =
        report("mobile number", jPushMessage)

    private fun report(what: String, jPushMessage: JPushMessage) {
        LoggerManager.logDebug(
            "[$what operation result] $jPushMessage",
            TAG
        )
    }
}
