package app.model

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName string is the snake_case form of its property name; reply is the only field allowed to
 * be null.
 */
data class Option(
    @SerializedName("booklist_id")
    val booklistId: Int,
    @SerializedName("comment")
    val comment: Comment,
    @SerializedName("comment_id")
    val commentId: Int,
    @SerializedName("create_time")
    val createTime: Int,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("form_uid")
    val formUid: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("is_delete")
    val isDelete: Int,
    @SerializedName("like_num")
    val likeNum: Int,
    @SerializedName("reply")
    val reply: ReplyPostBean?,
    @SerializedName("reply_content")
    val replyContent: String,
    @SerializedName("reply_rid")
    val replyRid: Int,
    @SerializedName("reply_type")
    val replyType: Int,
    @SerializedName("to_uid")
    val toUid: Int,
    @SerializedName("update_time")
    val updateTime: Int,
    @SerializedName("updated_at")
    val updatedAt: String
)
