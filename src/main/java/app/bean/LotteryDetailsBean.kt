package app.bean

/**
 * These property names are the JSON keys, so renaming one breaks parsing.
 */
data class LotteryDetailsBean (
    val lottery_chance: Int,
    val prize_list: List<Prize>
)
