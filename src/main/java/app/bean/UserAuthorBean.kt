package app.bean

import app.model2.UserInfo
import b5.c_2

/**
 * Only author, userMedal and achieve_label are nullable, so callers must check those three. The
 * gold amounts and ticketMonthProcess are Strings, so they must be parsed before any arithmetic.
 * Unlike every other field, achieve_label carries no c_2 annotation.
 */
data class UserAuthorBean(
    @c_2("author")
    val author: AuthorBean?,
    @c_2("display_status_name")
    val displayStatusName: String,
    @c_2("fans_count")
    val fansCount: Int,
    @c_2("follow_count")
    val followCount: Int,
    @c_2("is_black")
    val isBlack: Boolean,
    @c_2("is_follow")
    val isFollow: Boolean,
    @c_2("like_count")
    val likeCount: Int,
    @c_2("mute_status")
    val muteStatus: Int,
    @c_2("mute_status_name")
    val muteStatusName: String,
    @c_2("original_user_gold2")
    val originalUserGold2: String,
    @c_2("surplus_user_gold2")
    val surplusUserGold2: String,
    @c_2("thread_count")
    val threadCount: Int,
    @c_2("ticket_month_process")
    val ticketMonthProcess: String,
    @c_2("user_display")
    val userDisplay: Int,
    @c_2("user_exp")
    val userExp: Int,
    @c_2("user_exp_level")
    val userExpLevel: String,
    @c_2("user_finance_level")
    val userFinanceLevel: Int,
    @c_2("user_finance_level_name")
    val userFinanceLevelName: String,
    @c_2("user_head")
    val userHead: String,
    @c_2("user_id")
    val userId: Int,
    @c_2("user_medal")
    val userMedal: UserMedal?,
    @c_2("user_nickname")
    val userNickname: String,
    @c_2("user_sign")
    val userSign: String,
    @c_2("avatar_frame_image")
    val userAvatarFrame: String,
    val achieve_label: UserInfo.AchieveLabel?,
)
