package app.column2

import com.google.gson.annotations.SerializedName

/**
 * Comment details that a message carries in its filter_option field.
 */
data class ColumnOption(
    val author_nickname: String,
    val comment_post_id: Int,
    val content: String,
    val id: Int,
    val img: String,
    val is_delete: Int,
    val like_number: Int,
    val post_id: Int,
    @SerializedName("reply_number")
    val replyNumber: Int,
    val reply_pid: Int,
    val title: String,
    val word_number: Int
)
