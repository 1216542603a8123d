package com.dalrevex.modulecommon.bean

data class VersionBean(
    val android_version: Int,
    val app_url: String,
    val force_update: Int,
    val oss_prefix: String,
    val update_info: String,
    val update_title: String,
)
