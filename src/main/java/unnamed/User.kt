package unnamed

import b5.c_2

/**
 * The key annotations map user_id and user_nickname onto camelCase property names.
 */
data class User(
    @c_2("user_id")
    val userId: Int,
    @c_2("user_nickname")
    val userNickname: String
)
