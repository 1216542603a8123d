package com.dalrevex.modulehome.logic

/**
 * Gson uses these field names as the login header JSON keys.
 */
data class HeadersBean(
    val token: String, //登录token
    val deviceType: String, //设备类型
    val deviceIdentify: String, //当前设备唯一标识符
    val appVersion: String //app版本号
)
