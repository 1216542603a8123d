/*
 * Maps the filter_option object nested in a column comment and renames several JSON keys to
 * clearer property names.
 */
package app.column2

import com.google.gson.annotations.SerializedName

/**
 * The JSON key id lands in relatedArticleId, and reply_pid lands in parentId.
 */
data class ColumnOption(
    val author_nickname: String,
    @SerializedName("comment_post_id")
    val commentId: Int,
    val content: String,
    @SerializedName("id")
    val relatedArticleId: Int,
    val img: String,
    val is_delete: Int,
    val like_number: Int,
    val post_id: Int,
    @SerializedName("reply_number")
    val replyNumber: Int,
    @SerializedName("reply_pid")
    val parentId: Int,
    val title: String,
    val word_number: Int
)
