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
) {
    /** The page's rows and the full count, under the names the lists read. */
    val dataList: List<T> get() = data
    val totalCount: Int get() = total
}
