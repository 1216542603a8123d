/*
 * One special list: title, info, img, the novels string, like, comment and novel counts,
 * special_order, isding, status and times.
 */
package app.model

data class LastSpecialBean (
    val admin_id: Int,
    val comment_num: Int,
    val create_time: Int,
    val created_at: String,
    val id: Int,
    val img: String,
    val info: String,
    val isding: Int,
    val like_num: Int,
    val novel_num: Int,
    val novels: String,
    val special_order: Int,
    val status: Int,
    val title: String,
    val update_time: Int,
    val updated_at: String
)
