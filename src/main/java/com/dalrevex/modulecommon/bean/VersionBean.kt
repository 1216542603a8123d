package com.dalrevex.modulecommon.bean

data class VersionBean(
    val android_version: Int,
    val app_url: String,
    val force_update: Int,
    val oss_prefix: String,
    val update_info: String,
    val update_title: String,
) {
    // The names the update check reads; each is the server field above.
    val androidVersionNumber: Int get() = android_version
    val forceUpdateFlag: Int get() = force_update
    val updateTitleValue: String get() = update_title
    val updateInfoValue: String get() = update_info
    val ossAddress: String get() = oss_prefix
    val appUrlValue: String get() = app_url
}
