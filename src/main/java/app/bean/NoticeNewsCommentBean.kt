/*
 * Models one comment or reply that Gson can fill from JSON, kept as an immutable data class with
 * nineteen private properties. Every property has two public getters that read the same field, for
 * example getContent and getContentText. Only reply_type, to_uid, to_user_nickname and
 * avatar_frame_image are nullable, so callers must handle null for those four.
 */
package app.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson fills content from any of the keys commentContent, comment_content or reply_content. For
 * example, {"reply_content":"hi"} makes both getContent() and getContentText() return "hi".
 * Unannotated properties are matched by their own field names under Gson's default naming.
 */
data class NoticeNewsCommentBean(
    @SerializedName(value = "commentContent", alternate = ["comment_content", "reply_content"])
    private val content: String,
    private val count: Int,
    private val create_time: Int,
    private val form_uid: Int,
    private val id: Int,
    private val isding: Int,
    private val reply_type: Int?,
    private val like_num: Int,
    private val notice_id: Int,
    private val source: String,
    private val user_finance_level: Int,
    private val is_delete: Int,
    private val replyPid: Int,
    private val reply_rid: Int,
    private val to_uid: Int?,
    private val user_head: String,
    private val user_nickname: String,
    private val to_user_nickname: String?,
    private val avatar_frame_image : String?

) {
    fun getId(): Int = id
    fun getIsding(): Int = isding
    fun getLikeNum(): Int = like_num
    fun getNoticeId(): Int = notice_id
    fun getReplyPid(): Int = replyPid
    fun getReplyRid(): Int = reply_rid
    /**
     * Nullable, like getToUid, getToUserNickname and getAvatarFrameImage, so a missing value
     * reaches the caller as null.
     */
    fun getReplyType(): Int? = reply_type
    fun getSource(): String = source
    fun getToUid(): Int? = to_uid
    fun getToUserNickname(): String? = to_user_nickname
    fun getUserFinanceLevel(): Int = user_finance_level
    fun getUserHead(): String = user_head
    fun getUserNickname(): String = user_nickname
    fun getIsDelete(): Int = is_delete
    fun getAvatarFrameImage(): String? = avatar_frame_image
    fun getContent(): String = content
    fun getCount(): Int = count
    fun getCreateTime(): Int = create_time
    fun getFormUid(): Int = form_uid
    /**
     * From here on, each getter duplicates one above, reading the same field, so either name gives
     * an identical result.
     */
    fun getContentText(): String = content
    fun getSourceText(): String = source
    fun getUserFinanceLevelValue(): Int = user_finance_level
    fun getIsDeleteValue(): Int = is_delete
    fun getReplyPidValue(): Int = replyPid
    fun getReplyRidValue(): Int = reply_rid
    fun getToUidInfo(): Int? = to_uid
    fun getUserHeadText(): String = user_head
    fun getUserNicknameText(): String = user_nickname
    fun getToUserNicknameText(): String? = to_user_nickname
    fun getAvatarFrameImageText(): String? = avatar_frame_image
    fun getCountValue(): Int = count
    fun getCreateTimeValue(): Int = create_time
    fun getFormUidValue(): Int = form_uid
    fun getIdValue(): Int = id
    fun getIsdingValue(): Int = isding
    fun getReplyTypeInfo(): Int? = reply_type
    fun getLikeNumValue(): Int = like_num
    fun getNoticeIdValue(): Int = notice_id
}
