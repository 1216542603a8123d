package app.bean

import b5.c_2

/**
 * Only medalName is nullable, so display code must handle a missing name.
 */
data class UserMedal(
    @c_2("medal_img")
    val medalImg: String,
    @c_2("medal_name")
    val medalName: String?,
    @c_2("number")
    val number: Int
)
