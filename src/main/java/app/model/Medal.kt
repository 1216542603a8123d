package app.model

/**
 * Data class equality compares image, name and number together.
 */
data class Medal(
    val medal_img: String,
    val medal_name: String,
    val number: Int) {
}
