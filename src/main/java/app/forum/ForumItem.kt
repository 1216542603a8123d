package app.forum

import app.model2.UserInfo
import com.google.gson.annotations.SerializedName

/**
 * A forum thread as lists, search and the detail page show it. content and article are the
 * thread's first post (its text, html and post id); thread carries the thread id for the callers
 * that open it.
 */
data class ForumItem(
    @SerializedName("id")
    val threadId: Int,
    val title: String,
    @SerializedName("post")
    val content: ForumPost,
    val images: List<ImageBean>,
    val user: UserInfo,
    @SerializedName("user_id")
    val authorId: Int,
    @SerializedName("category_id")
    val categoryId: Int,
    val category: TagItemBean?,
    @SerializedName("reply_count")
    val replyCount: Int,
    @SerializedName("like_count")
    val likeCount: Int,
    @SerializedName("collect_count")
    val collectionCount: Int,
    @SerializedName("is_like")
    val isLike: Boolean,
    @SerializedName("is_collect")
    val isCollected: Boolean,
    @SerializedName("is_follow")
    val isFollowed: Boolean,
    @SerializedName("is_essence")
    val essence: Int,
    @SerializedName("column_type")
    val columnType: Int,
    @SerializedName("online_type")
    val onlineType: Int,
    @SerializedName("article_id")
    val articleId: Int,
    @SerializedName("fuzzy_time")
    val time: String,
) {
    val article: ForumPost get() = content
    val thread: Thread get() = Thread(threadId, title)
    val likeNum: Int get() = likeCount
    val isLiked: Boolean get() = isLike
}

/**
 * The first post of a thread: its id (likes go to it), plain text and html.
 */
data class ForumPost(
    val id: Int,
    val source: String,
    @SerializedName("html_content")
    val htmlContent: String,
) {
    val content: String get() = source
}
