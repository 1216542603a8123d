/*
 * Gson-mapped comment record that accepts several JSON key spellings per field and resolves user
 * data and loosely typed flags from whichever source is filled. Resolver methods prefer the flat
 * field when it holds a positive number or text, and otherwise fall back to the nested user or
 * replyuser object. Fields typed Any hold JSON values whose type varies, and helper methods reduce
 * them to lists or booleans.
 */
package com.dalrevex.modulecommon.bean

import com.google.gson.annotations.SerializedName
import app.model2.UserInfo
import app.util.hasText

/**
 * Each alternate list lets one property bind to any of the listed keys, so the same class can
 * parse payloads that name the same value differently.
 */
data class CommentItem(
    val author_nickname: String,
    val updated_at: String,
    val article_id: Int,
    val chapter_id: Int,
    val thread_id: Int,
    @field:SerializedName(
        "commentContent",
        alternate = ["comment_content", "reply_content", "content"]
    )
    val commentContent: String,
    val html_content: String,
    @field:SerializedName(
        "replyCount",
        alternate = ["count", "reply_count"]
    )
    val replyCount: Int,
    @field:SerializedName(
        "commentId",
        alternate = ["comment_id"]
    )
    val commentId: Int,
    //发布时间
    val create_time: Long,
    val fanslevel: Int,
    @field:SerializedName(
        "replyPid"
        , alternate = ["reply_pid", "comment_post_id"]
    )
    val replyPid: Int,
    @field:SerializedName("replyRid", alternate = ["reply_rid", "reply_post_id"])
    val replyRid: Int,
    val fanslevelname: String,
    val user_finance_level_name: String,
    val form_uid: Int,
    val id: Int,
    val img: Any,
    val is_author: Any,
    val is_delete: Int,
    val isbest: Any,
    @field:SerializedName(
        "islike",
        alternate = ["isding", "is_like"]
    )
    val islike: Any,
    val istop: Any,
    @field:SerializedName("likeNum", alternate = ["like_num", "like_count"])
    val likeNum: Int,
    val novel_id: Int,
    @field:SerializedName("mainId", alternate = ["special_id", "booklist_id"])
    val mainId: Int,
    val listen_id: Int,
    //用户头像
    val user_head: String,
    // 头像框
    val avatar_frame_image: String?,

    //语音链接
    val audio: String,
    //语音时长
    val audio_time: Long,
    val user_id: Int,
    //回复人
    val to_uid: Int,
    val type: Int?,
    //用户昵称
    val user_nickname: String,
    //回复人昵称
    val touser_nickname: String,
    var isPlay: Boolean = false,
    val reply_type: Int,
    @field:SerializedName(
        "childReply",
        alternate = ["child_reply", "reply_list", "replylist"]
    )
    val childReply: List<CommentItem>,
    val user: UserInfo?,
    val replyuser: UserInfo?,
    val images: List<ForumImageBean>?,
    val novel_fan_label: NovelFanLabel?,
) {
    // These body properties are declared outside the primary constructor, so the generated equals,
    // hashCode, toString and copy ignore them.
    var fansLevel = 0
    var isAuthor = false
    var isBest = false
    var isLike = false
    var isTop = false
    var toUid = 0
    var touserNickname = ""
    var userAvatarFrame: String? = ""
    var userHead = ""
    var userId = 0
    var userNickname = ""
    var imgList = emptyList<String>()
    var fansLevelName = ""
    val htmlContent get() = html_content
    // A user_id of zero or less falls back to form_uid; for example, user_id 0 with form_uid 42
    // gives 42.
    fun resolveUserId() = user_id.takeIf { it > 0 } ?: form_uid
    fun resolveUserNickname() = user_nickname.takeIf { it.hasText() } ?: user?.userNickname.orEmpty()
    fun resolveUserHead() = user_head.takeIf { it.hasText() } ?: user?.userHead.orEmpty()
    // When both the flat value and the nested value are missing, this yields an empty string
    // rather than null.
    fun resolveAvatarFrameImage(): String? =
        avatar_frame_image.takeIf { it.hasText() } ?: user?.avatarFrameImage.orEmpty()

    // The result is -1 only when fanslevel is not positive and user is null; a present user passes
    // through its own fansLevel even if that is zero.
    fun resolveFansLevel() = fanslevel.takeIf { it > 0 } ?: user?.fansLevel ?: -1
    fun resolveFansLevelName() = fanslevelname.takeIf { it.hasText() } ?: user?.fansLevelName.orEmpty()
    fun resolveTouserNickname() = touser_nickname.takeIf { it.hasText() } ?: replyuser?.userNickname.orEmpty()
    fun resolveToUid() = to_uid.takeIf { it > 0 } ?: replyuser?.userId ?: -1
    // A non-blank string becomes a one-element list, while a blank string or any other type gives
    // an empty list.
    fun resolveImgList() = when (val imgValue = img) {
        is List<*> -> imgValue as List<String>
        is String -> if (imgValue.hasText()) listOf(imgValue) else emptyList()
        else -> emptyList()
    }
    // Gson reads untyped JSON numbers as Double, so a numeric 1 arrives as 1.0; a boolean true
    // also counts, but a string "1" does not.
    fun isLikeTrue() = islike == 1.0 || islike == true
    fun isAuthorTrue() = is_author == 1.0 || is_author == true
    fun isTopTrue() = istop == 1.0 || istop == true
    fun isBestTrue() = isbest == 1.0 || isbest == true
    data class NovelFanLabel(
        val title: String
    )
}
