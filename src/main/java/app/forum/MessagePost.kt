/*
 * Holds one forum post parsed from JSON by Gson: the snake_case properties match their JSON keys
 * by name, and the three camelCase ones are mapped through SerializedName.
 */
package app.forum

import com.google.gson.annotations.SerializedName

/**
 * Only thread is declared nullable, so a post may come without its nested thread object while
 * threadId stays a plain Int.
 */
data class MessagePost(
    val add_time: Int,
    val at_user: String,
    @SerializedName("comment_post_id")
    val commentPostId: Int,
    val comment_user_id: Int,
    val content: String,
    val created_at: String,
    val deleted_at: String,
    val deleted_user_id: Int,
    val fuzzy_time: String,
    val html_content: String,
    val id: Int,
    val images: List<ImageBean>,
    val ip: String,
    val is_approved: Int,
    val is_comment: Int,
    val is_delete: Int,
    val is_first: Int,
    val like_count: Int,
    @SerializedName("reply_count")
    val replyCount: Int,
    val reply_post_id: Int,
    val reply_user_id: Int,
    val source: String,
    val summary: String,
    val thread: ForumThread?,
    @SerializedName("thread_id")
    val threadId: Int,
    val update_time: Int,
    val updated_at: String,
    val user_id: Int
)
