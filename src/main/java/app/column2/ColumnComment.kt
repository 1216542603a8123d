package app.column2

import b5.c_2

data class MyColumnCommentBean(
    @field:c_2(  "action")
    val action: String,
    @field:c_2(  "content")
    val content: String,
    @field:c_2(  "action_id")
    val actionId: Int,
    @field:c_2(  "article")
    val article: Article,
    @field:c_2(  "article_id")
    val articleId: Int,
    @field:c_2(  "column_id")
    val columnId: Int,
    @field:c_2(  "comment_post_id")
    val commentPostId: Int,
    @field:c_2(  "create_time")
    val createTime: Int,
    @field:c_2(  "img")
    val img: List<String>,
    @field:c_2(  "like_count")
    val likeCount: Int,
    @field:c_2(  "post_id")
    val postId: Int,
    @field:c_2(  "reply")
    val reply: ReplyItem,
    @field:c_2(  "reply_count")
    val replyCount: Int,
    @field:c_2(  "reply_post_id")
    val replyPostId: Int
)
