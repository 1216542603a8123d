package app.bean

/**
 * One page of entries in the mutable data list, with a single red_pack alongside.
 */
data class RedPacketDetailBean(
    val current_page: Int,
    val data: MutableList<RedPacketBean>,
    val last_page: Int,
    val per_page: Int,
    val red_pack: RedPacketBean,
    val total: Int
)
