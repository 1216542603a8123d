package app.model

import app.model2.UserInfo
import b5.c_2

/**
 * Four fields list alternate keys, so responses that name comment, content, parent or count
 * differently fill the same class. Img is the only nullable property; user has no default.
 */
data class ReplyPostBean(
    @c_2("booklist_id")
    val booklistId: Int,
    @c_2(value = "commentId", alternate = ["comment_id", "comment_post_id"])
    val commentId: Int,
    @c_2("create_time")
    val createTime: Int,
    @c_2("created_at")
    val createdAt: String,
    @c_2("form_uid")
    val formUid: Int,
    @c_2("id")
    val id: Int,
    @c_2("is_delete")
    val isDelete: Int,
    @c_2("like_num")
    val likeNum: Int,
    @c_2(value = "replyContent", alternate = ["reply_content", "content"])
    val replyContent: String,
    @c_2("reply_rid")
    val replyRid: Int,
    @c_2(value = "replyPid", alternate = ["reply_pid", "reply_post_id"])
    val replyPid: Int,
    @c_2("reply_type")
    val replyType: Int,
    @c_2("to_uid")
    val toUid: Int,
    @c_2(value = "replyCount", alternate = ["count", "reply_count"])
    val replyCount: Int,
    @c_2("update_time")
    val updateTime: Int,
    @c_2("updated_at")
    val updatedAt: String,
    @c_2("img")
    val img: String?,
    @c_2("user")
    val user: UserInfo
)
