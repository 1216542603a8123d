package app.bean

/**
 * Properties stay snake_case so they match JSON keys directly, without name annotations.
 */
data class Invite(
    val is_follow: Boolean,
    val register_day: Int,
    val user_head: String,
    val user_id: Int,
    val user_nickname: String
)
