package app.column2

/**
 * total is an Int but all_urge_number is a String, so they can't be compared directly.
 */
data class ColumnUrgeListBean<T>(
    val data: List<T>,
    val total: Int,
    val vip_word: Int,
    val all_urge_number: String
)
