package com.dalrevex.modulecommon.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson fills other from the JSON key "other" or, if that is absent, "ticket_number".
 */
data class PageListBean<T>(
    val data: List<T>,
    val total: Int,
    val current_page: Int,
    val last_page: Int?,
    @SerializedName(value = "other", alternate = ["ticket_number"])
    val other: Any?
)
