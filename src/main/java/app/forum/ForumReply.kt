package app.forum

import com.google.gson.annotations.SerializedName

/**
 * The post a reply answered: its text and its author.
 */
data class ForumReply(
    val content: String,
    val nickname: String,
    @SerializedName("user_id")
    val userId: Int,
)
