/*
 * Holds one fan's ranking entry as parsed by Gson; levelName, fansLevel, urgeNumber and userName
 * each accept several JSON key spellings.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Unannotated fields such as fans_exp and user_head bind only to JSON keys with exactly those
 * names.
 */
data class FansItemBean(
    val fans_exp: Int,
    @SerializedName("levelName", alternate = ["level_name", "fans_level_name"])
    val levelName: String,
    @SerializedName("fansLevel", alternate = ["level_type", "fans_level"])
    val fansLevel: Int,
    val user_head: String,
    val user_id: Int,
    @SerializedName("urgeNumber", alternate = ["month_urge_number", "number"])
    val urgeNumber: Int,
    @SerializedName("userName", alternate = ["user_nickname", "user_name"])
    val userName: String,
    val avatar_frame_image: String,
    )
