/*
 * Describes one placed column entry, embedding its article and column objects alongside their ids.
 */
package app.column2

import com.google.gson.annotations.SerializedName

import app.column.ColumnBean

/**
 * Properties without annotations keep their JSON key names unchanged, and remark is typed Any, so
 * it holds whatever value Gson parses.
 */
data class ColumnItemBean(
    val article: ArticleBean,
    @SerializedName("article_id")
    val articleId: Int,
    val column: ColumnBean,
    @SerializedName("column_id")
    val columnId: Int,
    val created_at: String,
    val end_time: Long,
    val id: Int,
    val image: String,
    val position_id: Int,
    val remark: Any,
    val send_status: Int,
    val sort: Int,
    @SerializedName("start_time")
    val startTime: Long,
    val type: String,
    val updated_at: String
)
