package app.forum

import com.google.gson.annotations.SerializedName

/**
 * What a forum message points at (its filter_option): thread, comment, count, cover and work name.
 */
data class ForumOption(
    val id: Int,
    @SerializedName("thread_id")
    val threadId: Int,
    @SerializedName("comment_post_id")
    val commentPostId: Int,
    val count: Int,
    val cover: String?,
    @SerializedName("work_name")
    val workName: String?,
)
