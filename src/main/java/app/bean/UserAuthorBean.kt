package app.bean

import app.model2.UserInfo
import com.google.gson.annotations.SerializedName

/**
 * Only author, userMedal and achieve_label are nullable, so callers must check those three. The
 * gold amounts and ticketMonthProcess are Strings, so they must be parsed before any arithmetic.
 * Unlike every other field, achieve_label carries no SerializedName annotation.
 */
data class UserAuthorBean(
    @SerializedName("author")
    val author: AuthorBean?,
    @SerializedName("display_status_name")
    val displayStatusName: String,
    @SerializedName("fans_count")
    val fansCount: Int,
    @SerializedName("follow_count")
    val followCount: Int,
    @SerializedName("is_black")
    val isBlack: Boolean,
    @SerializedName("is_follow")
    val isFollow: Boolean,
    @SerializedName("like_count")
    val likeCount: Int,
    @SerializedName("mute_status")
    val muteStatus: Int,
    @SerializedName("mute_status_name")
    val muteStatusName: String,
    @SerializedName("original_user_gold2")
    val originalUserGold2: String,
    @SerializedName("surplus_user_gold2")
    val surplusUserGold2: String,
    @SerializedName("thread_count")
    val threadCount: Int,
    @SerializedName("ticket_month_process")
    val ticketMonthProcess: String,
    @SerializedName("user_display")
    val userDisplay: Int,
    @SerializedName("user_exp")
    val userExp: Int,
    @SerializedName("user_exp_level")
    val userExpLevel: String,
    @SerializedName("user_finance_level")
    val userFinanceLevel: Int,
    @SerializedName("user_finance_level_name")
    val userFinanceLevelName: String,
    @SerializedName("user_head")
    val userHead: String,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("user_medal")
    val userMedal: UserMedal?,
    @SerializedName("user_nickname")
    val userNickname: String,
    @SerializedName("user_sign")
    val userSign: String,
    @SerializedName("avatar_frame_image")
    val userAvatarFrame: String,
    @SerializedName("achieve_label")
    val achieveLabel: UserInfo.AchieveLabel?,
    @SerializedName("user_level")
    val userLevel: Int = 0,
)
