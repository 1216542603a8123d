/*
 * Holds one comment from a column as Gson reads it from JSON. Alongside its numeric ids and
 * counts, it carries a nested Article, a nested ReplyItem and a list of image strings.
 */
package app.column2

import com.google.gson.annotations.SerializedName

data class ColumnComment(
    @field:SerializedName(  "action")
    val action: String,
    @field:SerializedName(  "content")
    val content: String,
    @field:SerializedName(  "action_id")
    val actionId: Int,
    @field:SerializedName(  "article")
    val article: Article,
    @field:SerializedName(  "article_id")
    val articleId: Int,
    @field:SerializedName(  "column_id")
    val columnId: Int,
    @field:SerializedName(  "comment_post_id")
    val commentPostId: Int,
    @field:SerializedName(  "create_time")
    val createTime: Int,
    @field:SerializedName(  "img")
    val img: List<String>,
    @field:SerializedName(  "like_count")
    val likeCount: Int,
    @field:SerializedName(  "post_id")
    val postId: Int,
    @field:SerializedName(  "reply")
    val reply: ReplyItem,
    @field:SerializedName(  "reply_count")
    val replyCount: Int,
    @field:SerializedName(  "reply_post_id")
    val replyPostId: Int
)
