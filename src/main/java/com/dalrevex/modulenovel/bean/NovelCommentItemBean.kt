/*
 * Holds one novel comment as Gson deserializes it, with @SerializedName letting the content, reply
 * count and like count arrive under several JSON keys. The resolved properties prefer the
 * comment's own profile fields and fall back to the nested user object when those are blank or not
 * positive. The flag properties turn loosely typed JSON flags into Booleans. The setters only
 * write the private fields and change no resolved value.
 */
package com.dalrevex.modulenovel.bean

import com.google.gson.annotations.SerializedName
import app.model2.UserInfo
import app.util.hasText

data class NovelCommentItemBean(
    val author_nickname: String,
    @SerializedName(value = "commentContent", alternate = ["comment_content", "content"])
    val commentContent: String,
    @SerializedName(value = "replyCount", alternate = ["count", "reply_count"])
    val replyCount: Int,
    val create_time: Long,
    val fanslevel: Int,
    val fanslevelname: String,
    val filter_content: String,
    val form_uid: Int,
    val id: Int,
    val img: List<String>,
    val is_author: Any,
    val is_delete: Int,
    val isbest: Any,
    val isding: Int,
    val istop: Any,
    val last_reply_id: Int,
    val last_reply_time: Int,
    val last_reply_user_id: Int,
    @SerializedName(value = "likeNum", alternate = ["like_num", "like_count"])
    val likeNum: Int,
    val novel_id: Int,
    val user_finance_level: Int,
    val user_finance_level_name: String,
    val user_head: String,
    val user_id: Int,
    val user_nickname: String,
    val avatar_frame_image: String?,
    val user: UserInfo?
) {
    // Only written by the setters below; the getters resolve from the fields above.
    private var fansLevel: Int = 0
    private var isAuthor: Boolean = false
    private var isBest: Boolean = false
    private var isTop: Boolean = false
    private var userHead: String = ""
    private var avatarFrame: String? = ""
    private var userNickname: String = ""
    private var fansLevelName: String = ""

    val resolvedAvatarFrame: String?
        get() = when {
            // A blank or null frame goes to the user's frame, and with no user the result is ""
            // rather than null.
            hasText(avatar_frame_image) -> avatar_frame_image
            else -> user?.avatarFrameImage ?: ""
        }

    /**
     * A level of 0 or below counts as unset, so fanslevel 0 with user level 3 gives 3, and with no
     * user it gives -1.
     */
    val resolvedFansLevel: Int
        get() = fanslevel.takeIf { it > 0 } ?: user?.fansLevel ?: -1

    val resolvedFanslevelName: String
        get() = fanslevelname.takeIf(::hasText) ?: user?.fansLevelName ?: ""

    // Flag fields may hold either a Boolean or a numeric 1.0.
    val isAuthorFlag: Boolean
        get() = is_author == true || is_author == 1.0

    /**
     * Gson reads a JSON number into an Any field as a Double, so a payload 1 equals 1.0 here,
     * while a string or null gives false.
     */
    val isBestFlag: Boolean
        get() = isbest == true || isbest == 1.0

    val isTopFlag: Boolean
        get() = istop == true || istop == 1.0

    /**
     * Empty or blank text per hasText defers to the user object.
     */
    val resolvedUserHead: String
        get() = user_head.takeIf(::hasText) ?: user?.userHead ?: ""

    val resolvedUserNickname: String
        get() = user_nickname.takeIf(::hasText) ?: user?.userNickname ?: ""

    fun setIsAuthor(value: Boolean) {
        isAuthor = value
    }

    fun setIsBest(value: Boolean) {
        isBest = value
    }

    fun setIsTop(value: Boolean) {
        isTop = value
    }

    fun setUserHead(value: String) {
        userHead = value
    }

    fun setAvatarFrame(value: String?) {
        avatarFrame = value
    }

    fun setUserNickname(value: String) {
        userNickname = value
    }

    fun setFansLevel(value: Int) {
        fansLevel = value
    }

    fun setFansLevelName(value: String) {
        fansLevelName = value
    }
}
