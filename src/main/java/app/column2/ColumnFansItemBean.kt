package app.column2

import b5.c_2

/**
 * All properties are non-nullable and have no defaults, so every one must be supplied.
 */
data class ColumnFansItemBean(
    val fans_exp: Int,
    val fanslevelname: String,
    val fanslevel: Int,
    val user_head: String,
    val user_id: Int,
    @field:c_2(value = "urgeNumber", alternate = ["month_urge_number", "number"])
    val urgeNumber: Int,
    val user_nickname: String,
    val avatar_frame_image: String
)
