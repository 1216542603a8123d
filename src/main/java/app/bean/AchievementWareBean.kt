package app.bean

/**
 * is_wear is the only var and can change in place; it also affects equals and hashCode.
 */
data class AchievementWareBean(
    val achieve_id: Long,
    val achieve_label_background_image: String,
    val achieve_label_color: String,
    val achieve_label_id: Long,
    val achieve_label_image: String,
    val achieve_label_level: Int,
    val achieve_label_title: String,
    val achieve_picture_id: Long,
    val achieve_picture_image: String,
    val create_time: Long,
    var is_wear: Boolean
)
