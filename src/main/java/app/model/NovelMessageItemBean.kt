package app.model

import app.model2.UserInfo
import com.google.gson.annotations.SerializedName
import com.dalrevex.modulenovel.bean.Chapter

/**
 * Alternate names let one bean read several response shapes; if more than one alias appears, Gson
 * keeps the last one parsed. Gson bypasses Kotlin null checks, so non-null fields such as
 * replyUser, novel or replyPostBean can still be null when their key is missing, and absent Int
 * fields read as 0.
 */
data class NovelMessageItemBean(
    @SerializedName("comment")
    val comment: Comment?,
    @SerializedName(value = "commentId", alternate = ["comment_id", "comment_post_id"])
    val commentId: Int,
    @SerializedName(value = "replyCount", alternate = ["reply_count", "count"])
    val replyCount: Int,
    @SerializedName("create_time")
    val createTime: Int,
    @SerializedName("filter_content")
    val filterContent: String,
    @SerializedName("form_uid")
    val formUid: Int,
    @SerializedName(value = "replyUser", alternate = ["formuser", "user", "fromuser"])
    val replyUser: UserInfo,
    @SerializedName("id")
    val id: Int,
    @SerializedName("img")
    val img: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("role")
    val role: Role?,
    @SerializedName("is_delete")
    val isDelete: Int,
    @SerializedName(value = "likeNum", alternate = ["like_num", "like_count"])
    val likeNum: Int,
    @SerializedName("novel")
    val novel: Novel,
    @SerializedName(value = "novelId", alternate = ["novel_id", "listen_id"])
    val novelId: Int,
    @SerializedName(value = "replyPostBean", alternate = ["reply", "post"])
    val replyPostBean: ReplyPostBean,
    @SerializedName(value = "replyContent", alternate = ["reply_content", "content"])
    val replyContent: String,
    @SerializedName("reply_pid")
    val replyPid: Int,
    @SerializedName("reply_rid")
    val replyRid: Int,
    @SerializedName("reply_type")
    val replyType: Int,
    @SerializedName("status")
    val status: Int,
    @SerializedName("to_uid")
    val toUid: Int,
    @SerializedName("touser")
    val touser: UserInfo?,
    @SerializedName("chapter")
    val chapter: Chapter?,
    @SerializedName("episode")
    val episode: EpisodeInfoBean?,
    @SerializedName("listen")
    val listen: ListenBean?,
    @SerializedName("booklist")
    val booklist: OptionBean?,
    @SerializedName("special")
    val special: Special?,
    @SerializedName("filter_option")
    val filterOption: OptionBean
)
