package com.dalrevex.modulecommon.bean

/**
 * An achievement (medal) won on a novel; obtainTime is in seconds.
 */
data class AchievementBean(
    val honorName: String,
    val honorDesc: String,
    val iconUrl: String,
    val obtainTime: Long,
    val novelId: Long,
    val novelTitle: String
)
