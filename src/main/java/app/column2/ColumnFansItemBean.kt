/*
 * Gson maps one fan entry of a column onto this immutable record, renaming the snake_case JSON
 * keys to camelCase properties.
 */
package app.column2

import com.google.gson.annotations.SerializedName

/**
 * The urge count reads any one of three JSON keys (urgeNumber, month_urge_number or number), so
 * differing responses fill the same property.
 */
data class ColumnFansItemBean(
    @SerializedName("fans_exp")
    val fansExp: Int,
    @SerializedName("fanslevelname")
    val fansLevelName: String,
    @SerializedName("fanslevel")
    val fansLevel: Int,
    @SerializedName("user_head")
    val userHead: String,
    @SerializedName("user_id")
    val userId: Int,
    @field:SerializedName(value = "urgeNumber", alternate = ["month_urge_number", "number"])
    val urgeNumber: Int,
    @SerializedName("user_nickname")
    val userNickname: String,
    @SerializedName("avatar_frame_image")
    val avatarFrameImage: String
)
