/*
 * Holds one forum message entry as Gson reads it from JSON. Properties without @SerializedName
 * take their JSON key from their own name, so several of them keep snake_case names. The nullable
 * properties, such as post, images, content, replyuser, reply and filterOption, allow those keys
 * to be missing or null.
 */
package app.forum

import app.model2.UserInfo
import com.google.gson.annotations.SerializedName

/**
 * With alternate, any one of the listed keys fills the same property, so filterContent can come
 * from filter_content or html_content as well.
 */
data class ForumMessageItemBean(
    val created_at: String,
    @SerializedName("target_type")
    val targetType: String,
    val id: Int,
    val post: MessagePost?,
    val post_id: Int,
    @SerializedName("thread_id")
    val threadId: Int,
    val reply_post_id: Int,
    @SerializedName("comment_post_id")
    val commentPostId: Int,
    val post_user_id: Int,
    val source: String,
    val images: List<ImageBean>?,
    val content: String?,
    @SerializedName("like_count")
    val likeCount:Int,//点赞数
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("filterContent",alternate=["filter_content","html_content"])
    val filterContent: String,
    @SerializedName("fromUser",alternate=["user","fromuser"])
    val fromUser: UserInfo,
    val replyuser: UserInfo?,
    val reply:MyForumPostBean?,//回复的谁
    val user_id:Int,//用户id
    @SerializedName("reply_count")
    val replyCount:Int,//回复数
    @SerializedName("filter_option")
    val filterOption: ForumOption?,
)
