/*
 * Describes a reply or comment read from JSON by Gson, with the nested user object parsed into
 * UserInfo. Some fields accept several keys, so differently shaped payloads fill the same class.
 */
package app.model

import app.model2.UserInfo
import com.google.gson.annotations.SerializedName

/**
 * For fields with alternates, Gson reads any listed key but writes only the value name, so
 * reserialized output uses commentId, replyContent, replyPid and replyCount. If one payload holds
 * several of these keys, the last one read wins. img is the only nullable property.
 */
data class ReplyPostBean(
    @SerializedName("booklist_id")
    val booklistId: Int,
    @SerializedName(value = "commentId", alternate = ["comment_id", "comment_post_id"])
    val commentId: Int,
    @SerializedName("create_time")
    val createTime: Int,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("form_uid")
    val formUid: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("reply_id")
    val replyId: Int,
    @SerializedName("post_id")
    val postId: Int,
    @SerializedName("is_delete")
    val isDelete: Int,
    @SerializedName("like_num")
    val likeNum: Int,
    @SerializedName(value = "replyContent", alternate = ["reply_content", "content"])
    val replyContent: String,
    @SerializedName("reply_rid")
    val replyRid: Int,
    @SerializedName(value = "replyPid", alternate = ["reply_pid", "reply_post_id"])
    val replyPid: Int,
    @SerializedName("reply_type")
    val replyType: Int,
    @SerializedName("to_uid")
    val toUid: Int,
    @SerializedName(value = "replyCount", alternate = ["count", "reply_count"])
    val replyCount: Int,
    @SerializedName("update_time")
    val updateTime: Int,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("img")
    val img: String?,
    @SerializedName("user")
    val user: UserInfo
)
