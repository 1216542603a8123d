package app.bean

// Property names match the JSON keys of the avatar frame data.
data class AvatarFrame(
    val ageing: String,
    val avatar_frame_id: Int,
    val end_time: Long,
    val get_condition: String,
    val group_id: Int,
    val image: String,
    val is_can_buy: Boolean,
    val is_get: Boolean,
    var is_wear: Boolean,
    val target_param: String,
    val target_type: String,
    val title: String
)
