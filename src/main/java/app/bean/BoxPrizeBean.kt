package app.bean

/**
 * Equality and copy() cover every field, prize_list compared by contents.
 */
data class BoxPrizeBean(
    val end_time: Long,
    val is_follow: Boolean,
    val is_open: Boolean,
    val novel_author: String,
    val novel_cover: String,
    val gold2: String,
    val novel_id: Int,
    val novel_name: String,
    val prize_list: List<PrizeBean>,
    val user_head: String,
    val user_id: Int,
    val user_nickname: String
)
