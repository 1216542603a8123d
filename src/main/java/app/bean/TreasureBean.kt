package app.bean

data class TreasureBean(
    val box_icon: String,
    val box_id: Int,
    val box_type: Int,
    val box_type_name: String,
    val end_time: Long,
    val is_follow: Boolean,
    val is_open: Boolean,
    val gold2: Int,
    val novel_author: String,
    val novel_cover: String,
    val novel_id: Int,
    val novel_name: String,
    val prize_list: List<Prize>,
    val user_head: String,
    val user_id: Int,
    val user_nickname: String
){
    data class Prize(
        val image: String,
        val prize_id: Int,
        val prize_name: String,
        val sort: Int
    )
}
