/*
 * Holds one box prize record as Gson builds it from JSON, with each snake_case key bound to its
 * camelCase property.
 */
package app.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson reads gold2 from a JSON key of that exact name because it has no SerializedName, and fills
 * prizeList with PrizeBean entries from prize_list.
 */
data class BoxPrizeBean(
    @SerializedName("end_time")
    val endTime: Long,
    @SerializedName("is_follow")
    val isFollow: Boolean,
    @SerializedName("is_open")
    val isOpen: Boolean,
    @SerializedName("novel_author")
    val novelAuthor: String,
    @SerializedName("novel_cover")
    val novelCover: String,
    val gold2: String,
    @SerializedName("novel_id")
    val novelId: Int,
    @SerializedName("novel_name")
    val novelName: String,
    @SerializedName("prize_list")
    val prizeList: List<PrizeBean>,
    @SerializedName("user_head")
    val userHead: String,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("user_nickname")
    val userNickname: String
)
