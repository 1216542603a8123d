package com.dalrevex.modulecommon.ext

import com.dalrevex.modulecommon.R
import com.dalrevex.union_basic.utils.AppUtils

/**
 * Server addresses. baseUrl is a setting: its default comes from the string resource base_url,
 * and it may be assigned before the first request; every other prefix is derived from it.
 */
object UrlPrefix {

    @JvmField var prefix = ""
    @JvmField var IMAGE_URL = ""
    @JvmField var IMAGE_PREFIX = ""
    @JvmField var imageUrl = ""
    @JvmField var imagePrefix = ""
    @JvmField var imageBaseUrl = ""
    @JvmField var B_IMAGE_HOST = ""
    @JvmField var UNION_IMAGE_API = ""
    @JvmField var emojiBaseUrl = ""
    @JvmField var fileUrl = ""
    @JvmField var resourceUrl = ""
    @JvmField var RESOURCE_PREFIX = ""
    @JvmField var audioPrefix = ""
    @JvmField var AUDIO_URL = ""

    @JvmStatic
    var baseUrl: String = AppUtils.getCurrentApplication().getString(R.string.base_url)
        set(value) {
            field = if (value.endsWith("/")) value else "$value/"
            derive()
        }

    init {
        baseUrl = baseUrl
    }

    private fun derive() {
        prefix = baseUrl.trimEnd('/')
        IMAGE_URL = baseUrl + "image/"
        IMAGE_PREFIX = IMAGE_URL
        imageUrl = IMAGE_URL
        imagePrefix = IMAGE_URL
        imageBaseUrl = IMAGE_URL
        B_IMAGE_HOST = IMAGE_URL
        UNION_IMAGE_API = IMAGE_URL
        emojiBaseUrl = IMAGE_URL
        fileUrl = baseUrl + "file/"
        resourceUrl = baseUrl + "resource"
        RESOURCE_PREFIX = baseUrl + "resource/"
        audioPrefix = baseUrl + "audio/"
        AUDIO_URL = audioPrefix
    }
}
