package app.model

import b5.c_2

/**
 * Two replies are equal only when all three fields match.
 */
data class Reply(
    @c_2("content")
    val content: String,
    @c_2("user_id")
    val userId: Int,
    @c_2("user_nickname")
    val userNickname: String
)
