package app.model

import b5.c_2
import com.dalrevex.modulenovel.bean.Chapter

/**
 * isPlay is the only mutable property and counts in equals and hashCode, so toggling it makes an
 * instance unequal to an otherwise identical copy.
 */
data class MyChapterPostBean(
    @c_2("action")
    val action: String,
    @c_2("action_id")
    val actionId: Int,
    @c_2("chapter")
    val chapter: Chapter,
    @c_2("chapter_id")
    val chapterId: Int,
    @c_2("commentId", alternate = ["comment_id", "comment_post_id"])
    val commentId: Int,
    @c_2("segment_id")
    val segmentId: Int,
    @c_2("listen_id")
    val listenId: Int,
    @c_2("content")
    val content: String,
    val audio: String,
    @c_2("create_time")
    val createTime: Int,
    @c_2("audio_time")
    val audioTime: Int,
    @c_2("img")
    val img: List<String>,
    @c_2("like_num")
    val likeNum: Int,
    @c_2("replyCount", alternate = ["count", "reply_count"])
    val replyCount: Int,
    @c_2("novel_id")
    val novelId: Int,
    @c_2("reply")
    val reply: Reply,
    @c_2("reply_id")
    val replyId: Int,
    @c_2("reply_rid")
    val replyRid: Int,
    @c_2("reply_type")
    val replyType: Int,
    val type: Int,
    @c_2("user_id")
    val userId: Int,
    var isPlay: Boolean = false,
    val episode: EpisodeInfoBean

)
