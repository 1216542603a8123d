package app.column2

import app.column.ColumnBean

/**
 * remark is typed Any, so callers must check its runtime type before using it.
 */
data class ColumnItemBean(
    val article: ArticleBean,
    val article_id: Int,
    val column: ColumnBean,
    val column_id: Int,
    val created_at: String,
    val end_time: Long,
    val id: Int,
    val image: String,
    val position_id: Int,
    val remark: Any,
    val send_status: Int,
    val sort: Int,
    val start_time: Long,
    val type: String,
    val updated_at: String
)
