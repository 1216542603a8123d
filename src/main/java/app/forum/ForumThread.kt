package app.forum

import com.google.gson.annotations.SerializedName

/**
 * A thread the user published, as "my threads" lists it; createTime is in seconds.
 */
data class ForumThread(
    @SerializedName("id")
    val threadId: Int,
    val title: String,
    val content: String,
    @SerializedName("html_content")
    val displayContent: String,
    val images: List<String>,
    @SerializedName("create_time")
    val createTime: Int,
    @SerializedName("like_count")
    val likeNum: Int,
    @SerializedName("reply_count")
    val replyCount: Int,
    @SerializedName("category_id")
    val categoryId: Int,
    @SerializedName("category_name")
    val categoryName: String,
) {
    val replyNum: Int get() = replyCount
}
