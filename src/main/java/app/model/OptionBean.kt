package app.model

/**
 * Property names mirror the snake_case payload keys, so renaming one changes what gets parsed.
 */
data class OptionBean(
    val id: Int,
    val post_id :Int,
    val comment_post_id :Int,
    val reply_number : Int,
    val title : String,
    val img : String,

)
