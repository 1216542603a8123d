package app.bean

/**
 * Data class, so equality compares every field, including create_time.
 */
data class AchievementBean(
    val achieve_id: Long,
    val achieve_picture_id: Long,
    val achieve_picture_title: String,
    val achieve_title: String,
    val image: String,
    val novel_id: Long,
    val novel_name: String,
    val novel_author: String,
    val show_title: String,
    val create_time: Long
)
