package app.bean

/**
 * Property names double as JSON keys; invite_list holds nested Invite objects.
 */
data class InviteData(
    val invite_code: String,
    val invite_list: List<Invite>,
    val invite_user_count: Int,
    val reward_gold: Int,
    val user_id: Int,
    val user_nickname: String,
    val user_head: String,
    val invite_url: String
)
