package app.model2

/**
 * The follow and block state of one user toward another, as answered by toUserStatus. Both flags
 * are independent.
 */
data class BlacklistResult(
    private val is_follow: Boolean,
    private val is_black: Boolean,
) {

    val isFollowed: Boolean
        get() = is_follow

    val isBlack: Boolean
        get() = is_black
}
