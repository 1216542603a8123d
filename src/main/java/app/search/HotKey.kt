/*
 * Describes one search hot-key record parsed by Gson, mapping each search-prefixed JSON key to a
 * camelCase property.
 */
package app.search

import com.google.gson.annotations.SerializedName

/**
 * Every field except searchKey and searchModule is a plain Int, so values pass through without
 * validation or conversion.
 */
data class HotKey(
        @SerializedName("is_display")
        val isDisplay: Int,
        @SerializedName("search_count")
        val searchCount: Int,
        @SerializedName("search_data")
        val searchData: Int,
        @SerializedName("search_id")
        val searchId: Int,
        @SerializedName("search_key")
        val searchKey: String,
        @SerializedName("search_module")
        val searchModule: String,
        @SerializedName("search_rec")
        val searchRec: Int,
        @SerializedName("search_time")
        val searchTime: Int,
        @SerializedName("search_type")
        val searchType: Int,
        @SerializedName("week_search_count")
        val weekSearchCount: Int,
        @SerializedName("week_update_time")
        val weekUpdateTime: Int
)
