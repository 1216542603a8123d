/*
 * Holds one notice-message entry as an immutable data class with fifteen private constructor
 * properties. Each property can be read through two public getters that return the same stored
 * value. Only reply is nullable. Equality, hashCode, copy and toString come from the data class
 * and cover every constructor property.
 */
package app.bean

import app.model2.UserInfo

data class NoticeMessageItemBean(
    private val comment: NoticeNewsCommentBean,
    private val comment_id: Int,
    private val create_time: Int,
    private val form_uid: Int,
    private val formuser: UserInfo,
    private val id: Int,
    private val like_num: Int,
    private val notice: Notice,
    private val reply: NoticeNewsCommentBean?,
    private val reply_content: String,
    private val reply_rid: Int,
    private val reply_type: Int,
    private val source: String,
    private val to_uid: Int,
    private val touser: UserInfo
) {
    /**
     * Each getter returns its property unchanged. The block starting at getCommentBean repeats
     * these same values under other names, so the two names for a property always agree.
     */
    fun getComment(): NoticeNewsCommentBean = comment
    fun getCommentId(): Int = comment_id
    fun getCreateTime(): Int = create_time
    fun getFormUid(): Int = form_uid
    fun getFormuser(): UserInfo = formuser
    fun getId(): Int = id
    fun getLikeNum(): Int = like_num
    fun getNotice(): Notice = notice
    /**
     * Returns null when the entry carries no reply, while comment is always non-null.
     */
    fun getReply(): NoticeNewsCommentBean? = reply
    fun getReplyContent(): String = reply_content
    fun getReplyRid(): Int = reply_rid
    fun getReplyType(): Int = reply_type
    fun getSource(): String = source
    fun getToUid(): Int = to_uid
    fun getTouser(): UserInfo = touser

    /**
     * Aliases of the getters above, where getCommentBean and getComment read the same field.
     */
    fun getCommentBean(): NoticeNewsCommentBean = comment
    fun getCommentIdValue(): Int = comment_id
    fun getCreateTimeValue(): Int = create_time
    fun getFormUidValue(): Int = form_uid
    fun getFormuserInfo(): UserInfo = formuser
    fun getIdValue(): Int = id
    fun getLikeNumValue(): Int = like_num
    fun getNoticeInfo(): Notice = notice
    fun getReplyInfo(): NoticeNewsCommentBean? = reply
    fun getReplyContentText(): String =reply_content
    fun getReplyRidValue(): Int = reply_rid
    fun getReplyTypeValue(): Int = reply_type
    fun getSourceText(): String = source
    fun getToUidValue(): Int = to_uid
    fun getTouserInfo(): UserInfo = touser
}
