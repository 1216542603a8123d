/*
 * Holds one comment record from column JSON for Gson to fill: the article, the post and user it
 * replies to, counters and flags, and a ColumnOption summary. Properties without an annotation use
 * their own name as the JSON key.
 */
package app.column2

import app.model2.UserInfo
import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as JsonName

/**
 * JsonName is only an alias of SerializedName. The alternate keys on replyPost and replyUser apply
 * only when parsing, and if several of them appear, the last one present wins. The Any-typed
 * deletion fields take whatever JSON type arrives.
 */
data class ColumnMessageItemBean(
    //文章
    @JsonName(value = "article")
    val articleData: Article?,
    @SerializedName("article_id")
    val articleId: Int,
    //专栏id
    val column_id: Int,
    //评论贴被评论id
    val comment_post_id: Int,
    //评论贴被评论用户id
    val comment_user_id: Int,
    //内容
    val content: String,
    val create_time: Int,
    val created_at: String,
    val deleted_at: Any,
    val deleted_user_id: Any,
    val filter_content: String,
    val id: Int,
    @SerializedName("img")
    val image: String,
    val ip: String,
    val is_approved: Int,
    val is_delete: Int,
    val isbest: Int,
    val istop: Int,
    @SerializedName("like_count")
    val likeCount: Int,
    //评论过的回复
    @JsonName(value = "replyPost", alternate = ["reply","post"])
    val replyPost: ReplyItem,
    //回复数
    @SerializedName("reply_count")
    val replyCount: Int,
    //回复贴id
    val reply_post_id: Int,
    //回复贴用户id
    val reply_user_id: Int,
    val update_time: Int,
    @SerializedName("updated_at")
    val updatedAt: String,
    //回复贴用户信息
    @JsonName("replyUser", alternate = ["user", "fromuser"])
    val replyUser: UserInfo,
    val user_id: Int,
    //文章评论信息
    @SerializedName("filter_option")
    val filterOption: ColumnOption,
)
