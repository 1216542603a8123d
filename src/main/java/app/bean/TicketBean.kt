package app.bean

/**
 * These property names are the JSON keys, so renaming one breaks parsing.
 */
data class TicketBean(
    val author: String,
    val create_time: String,
    val number: Int,
    val title: String
)
