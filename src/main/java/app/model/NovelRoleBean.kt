package app.model

/**
 * Unlike the other beans here, no field carries a SerializedName annotation.
 */
data class NovelRoleBean(
    val attribute: String,
    val avatar: String,
    val image: String,
    val info: String,
    val is_like: Boolean,
    val like_count: Int,
    val novel_id: Int,
    val post_count: Int,
    val role_id: Int,
    val title: String
)
