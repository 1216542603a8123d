package app.bean

/**
 * Both fields are required and non-null; equality compares content and wish_id.
 */
data class RedPacketWishBean(
    val content: String,
    val wish_id: Int,
)
