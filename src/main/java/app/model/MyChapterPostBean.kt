/*
 * Models a user's post or reply on a chapter, parsed by Gson with a nested Chapter, Reply and
 * EpisodeInfoBean plus ids, text, audio, images and counters.
 */
package app.model

import com.google.gson.annotations.SerializedName
import com.dalrevex.modulenovel.bean.Chapter

/**
 * When a JSON object carries more than one accepted key for commentId or replyCount, Gson keeps
 * the last one it reads; isPlay is the only mutable field, so it can be switched after parsing.
 */
data class MyChapterPostBean(
    @SerializedName("action")
    val action: String,
    @SerializedName("action_id")
    val actionId: Int,
    @SerializedName("chapter")
    val chapter: Chapter,
    @SerializedName("chapter_id")
    val chapterId: Int,
    @SerializedName("commentId", alternate = ["comment_id", "comment_post_id"])
    val commentId: Int,
    @SerializedName("segment_id")
    val segmentId: Int,
    @SerializedName("listen_id")
    val listenId: Int,
    @SerializedName("content")
    val content: String,
    val audio: String,
    @SerializedName("create_time")
    val createTime: Int,
    @SerializedName("audio_time")
    val audioTime: Int,
    @SerializedName("img")
    val img: List<String>,
    @SerializedName("like_num")
    val likeNum: Int,
    @SerializedName("replyCount", alternate = ["count", "reply_count"])
    val replyCount: Int,
    @SerializedName("novel_id")
    val novelId: Int,
    @SerializedName("reply")
    val reply: Reply,
    @SerializedName("reply_id")
    val replyId: Int,
    @SerializedName("reply_rid")
    val replyRid: Int,
    @SerializedName("reply_type")
    val replyType: Int,
    val type: Int,
    @SerializedName("user_id")
    val userId: Int,
    var isPlay: Boolean = false,
    val episode: EpisodeInfoBean

)
