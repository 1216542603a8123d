package app.model

/**
 * 养成详情
 */
data class Grow(
    /**
     * 创建时间 时间戳
     */
    val create_time: Int,
    /**
     * 显示的日期
     */
    val date: String,
    /**
     * 小说id
     */
    val novel_id: Int,
    /**
     * 养成详情
     */
    val remark: String,
    val sign: String,
    val tag: String,
    val tag_type: Int
)
