package app.forum

import app.model2.UserInfo
import com.google.gson.annotations.SerializedName
import com.dalrevex.modulecommon.bean.ForumImageBean

/**
 * Only post, images, content, replyuser, reply and filter_option may be null; filterContent and
 * fromUser are non-null, so callers use them without null checks.
 */
data class ForumMessageItemBean(
    val created_at: String,
    val target_type: String,
    val id: Int,
    val post: MessagePost?,
    val post_id: Int,
    val thread_id: Int,
    val reply_post_id: Int,
    val comment_post_id: Int,
    val post_user_id: Int,
    val source: String,
    val images: List<ForumImageBean>?,
    val content: String?,
    val like_count:Int,//点赞数
    val updated_at: String,
    @SerializedName("filterContent",alternate=["filter_content","html_content"])
    val filterContent: String,
    @SerializedName("fromUser",alternate=["user","fromuser"])
    val fromUser: UserInfo,
    val replyuser: UserInfo?,
    val reply:MyForumPostBean?,//回复的谁
    val user_id:Int,//用户id
    val reply_count:Int,//回复数
    val filter_option: DpUtils?,
)
