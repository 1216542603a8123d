package app.model

import b5.c_2

/**
 * Every property is required and none has a default, so constructing or copying needs all nine
 * values.
 */
data class FansItemBean(
    val fans_exp: Int,
    @c_2("levelName", alternate = ["level_name", "fans_level_name"])
    val levelName: String,
    @c_2("fansLevel", alternate = ["level_type", "fans_level"])
    val fansLevel: Int,
    val user_head: String,
    val user_id: Int,
    @c_2("urgeNumber", alternate = ["month_urge_number", "number"])
    val urgeNumber: Int,
    @c_2("userName", alternate = ["user_nickname", "user_name"])
    val userName: String,
    val avatar_frame_image: String,
    )
