package app.model

/**
 * novel_info 小说简介
 * novel_id 小说id
 * novel_cover 小说封面
 * scan_rank_status_name 状态
 */
data class NovelItemBean(
    val channel_name: String,
    val first_type_name: String,
    val novel_author: String,
    val novel_copyright_name: String,
    val remark: String,
    val novel_cover: String,
    val editor_review: String,
    val novel_tags: String,
    val novel_id: Int,
    var is_shelf: Int,
    val novel_info: String,
    val user_head: String,
    val novel_name: String,
    val novel_newcname: String,
    val novel_process: Int,
    val novel_process_name: String,
    val novel_sex: Int,
    val novel_uptime: Int,
    val novel_wordnumber: Int,
    val scan_rank_status_name: String,
    val second_type: Int,
    var like_num: Int,
    val second_type_name: String,
    val novel_startcname: String,
    val sell_name: String,
    val sign_name: String,
    val third_type_name: String,
    val type_id: Int,
    val urge_number: Int,
    val month_number: Int,
    var isding: Int,
    var is_add: Int,
    val type_name: String
)
