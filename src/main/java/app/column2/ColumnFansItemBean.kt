package app.column2

import com.google.gson.annotations.SerializedName

/**
 * All properties are non-nullable and have no defaults, so every one must be supplied.
 */
data class ColumnFansItemBean(
    val fans_exp: Int,
    val fanslevelname: String,
    val fanslevel: Int,
    val user_head: String,
    val user_id: Int,
    @field:SerializedName(value = "urgeNumber", alternate = ["month_urge_number", "number"])
    val urgeNumber: Int,
    val user_nickname: String,
    val avatar_frame_image: String
)
