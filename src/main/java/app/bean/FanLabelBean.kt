package app.bean

/**
 * is_wear is the only var, so it can change after the bean is built.
 */
data class FanLabelBean(
    val author_id: Long,
    val create_time: Long,
    var is_wear: Boolean,
    val novel_author: String,
    val novel_cover: String,
    val novel_fan_label_id: Long, //粉丝标签
    val novel_fan_label_title: String, //粉丝标签名称
    val novel_id: Int,
    val novel_name: String
)
