package app.column2

/**
 * Property names are snake_case with no c_2 annotations. create_time and update_time are Int, so
 * they cannot exceed 2147483647. price is a String.
 */
data class ArticleBean(
    val author_id: Int,
    val author_nickname: String,
    val coll_count: Int,
    val column_id: Int,
    val comment_count: Int,
    val cover: String,
    val create_time: Int,
    val group_id: Int,
    val hot_value: Int,
    val id: Int,
    val img: List<String>,
    val img_number: Int,
    val info: String,
    val is_pay: Int,
    val like_count: Int,
    val price: String,
    val reward_count: Int,
    val second_cover: String,
    val section_id: Int,
    val section_name: String,
    val share_count: Int,
    val show_status: Int,
    val show_status_name: String,
    val source: Int,
    val status: Int,
    val status_name: String,
    val sub_count: Int,
    val title: String,
    val update_time: Int,
    val user_head: String,
    val user_id: Int,
    val word_number: Int
)
