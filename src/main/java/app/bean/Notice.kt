package app.bean

/**
 * All five fields are non-null, and data-class equality compares every one.
 */
data class Notice(
    val article_id: Int,
    val article_name: String,
    val source: String,
    val type_id: Int,
    val type_name: String
)
