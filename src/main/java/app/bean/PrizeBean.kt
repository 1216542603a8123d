package app.bean

/**
 * 奖项数据类
 */
data class PrizeBean(
    val image: String,
    val prize_id: Int,
    val novel_id: Int,
    val prize_name: String,
    val sort: Int
)
