/*
 * Holds one post or comment record decoded from JSON by Gson, with each property tied to its
 * snake_case key by @SerializedName. It carries text, images, counts, flags and user ids, plus a
 * nested CommentItem and an optional UserInfo for the target user.
 */
package app.model

import app.model2.UserInfo
import com.dalrevex.modulecommon.bean.CommentItem
import com.google.gson.annotations.SerializedName

/**
 * Times come in twice, as Int create_time and update_time and as string created_at and updated_at.
 * isDelete is an Int while isLike is a Boolean. touser is the only nullable property. As a data
 * class, equals and copy cover all 24 properties.
 */
data class CommonPostItemBean(
    @SerializedName("action") val action: String,
    @SerializedName("action_id") val actionId: Int,
    @SerializedName("content") val content: String,
    @SerializedName("create_time") val createTime: Int,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("filter_content") val filterContent: String,
    @SerializedName("id") val id: Int,
    @SerializedName("img") val img: List<String>,
    @SerializedName("is_delete") val isDelete: Int,
    @SerializedName("is_like") val isLike: Boolean,
    @SerializedName("like_count") val likeCount: Int,
    @SerializedName("module") val module: String,
    @SerializedName("module_id") val moduleId: Int,
    @SerializedName("option") val option: CommentItem,
    @SerializedName("reply_content") val replyContent: String,
    @SerializedName("reply_count") val replyCount: Int,
    @SerializedName("source") val source: String,
    @SerializedName("title") val title: String,
    @SerializedName("to_user_id") val toUserId: Int,
    @SerializedName("touser") val touser: UserInfo?,
    @SerializedName("type") val type: String,
    @SerializedName("update_time") val updateTime: Int,
    @SerializedName("updated_at") val updatedAt: String,
    @SerializedName("user_id") val userId: Int,
)
