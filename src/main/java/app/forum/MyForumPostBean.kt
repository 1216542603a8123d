/*
 * Holds one forum activity entry from JSON, linking an action and its id to the post, thread and
 * reply it concerns, with every key named explicitly through SerializedName.
 */
package app.forum

import com.google.gson.annotations.SerializedName

/**
 * Unlike MessagePost, createTime is an Int, img holds plain strings instead of ImageBean objects,
 * and thread is typed Thread, not ForumThread.
 */
data class MyForumPostBean(
    /*动作*/
    @SerializedName("action")val action: String,
    /*动作id*/
    @SerializedName("action_id")val actionId: Int,
    /*评论贴子id*/
    @SerializedName("comment_post_id")val commentPostId: Int,
    /*内容*/
    @SerializedName("content")val content: String,
    /*摘要*/
    @SerializedName("summary")val summary: String,
    /*创建时间*/
    @SerializedName("create_time")val createTime: Int,
    /*图片*/
    @SerializedName("img")val img: List<String>,
    /*点赞数量*/
    @SerializedName("like_count")val likeCount: Int,
    /*贴子id*/
    @SerializedName("post_id")val postId: Int,
    /*回复*/
    @SerializedName("reply")val reply: ForumReply,
    /*回复数量*/
    @SerializedName("reply_count")val replyCount: Int,
    /*回复贴子id*/
    @SerializedName("reply_post_id")val replyPostId: Int,
    /*主题*/
    @SerializedName("thread")val thread: Thread,
    /*主题id*/
    @SerializedName("thread_id")val threadId: Int
)
