package app.bean

/**
 * Data class, so equals and copy cover all four fields.
 */
data class OpenTreasureBean(
    val image: String,
    val novel_id: Int,
    val prize_id: Int,
    val prize_name: String
)
