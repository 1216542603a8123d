/*
 * Wraps a typed page of urge entries with totals.
 */
package app.column2

import com.google.gson.annotations.SerializedName

/**
 * Gson needs a concrete TypeToken for T to build typed elements.
 */
data class ColumnUrgeListBean<T>(
    val data: List<T>,
    val total: Int,
    @SerializedName("vip_word")
    val vipWord: Int,
    @SerializedName("all_urge_number")
    val allUrgeNumber: String
)
