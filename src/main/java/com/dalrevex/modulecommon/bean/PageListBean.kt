/*
 * Gson-mapped page of a list response: the items, the total count, the current and last page
 * numbers, and an extra value read from either "other" or "ticket_number".
 */
package com.dalrevex.modulecommon.bean

import com.google.gson.annotations.SerializedName

data class PageListBean<T>(
    val data: List<T>,
    val total: Int,
    val current_page: Int,
    val last_page: Int?,
    @SerializedName(value = "other", alternate = ["ticket_number"])
    val other: Any?
) {
    // the names list screens read the page by
    val dataList: List<T> get() = data
    val totalCount: Int get() = total
    val currentPageIndex: Int get() = current_page
    /**
     * Nullable, so a response without last_page maps to null here.
     */
    val lastPage: Int? get() = last_page
}
