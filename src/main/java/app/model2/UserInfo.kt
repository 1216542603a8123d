/*
 * Holds one user's profile, account, finance, fan and author data. Most constructor fields are
 * private and exposed through read-only getters, and only the fields declared var have setters.
 * Every constructor field, private ones included, takes part in the generated equals, hashCode,
 * toString and copy, so calling any setter changes how the instance compares and hashes. The
 * follow state is stored untyped and is interpreted by isFollow and setFollowFlag.
 */
package app.model2

/**
 * Fields declared var can change after construction through the set methods below. Fields declared
 * val keep their constructed values, and copy() with changed arguments is the way to get an
 * instance that differs in them. copy() passes along the same achieve_label object instead of
 * building a new one.
 */
data class UserInfo(
    private val author_id: Int,
    private val author_info: String,
    private val author_nickname: String,
    private val exp_number: Int,
    private val novel_number: Int,
    private val level: String,
    val monthprogress: Int,
    private val shelf_count: Int,
    private val fans_count: Int,
    private val fans_number: Int,
    private val follow_count: Int,
    private val shelf_num: Int,
    private val sign_sum: Int,
    val signstatus: Int,
    private var ticket_month: Int,
    private var ticket_rec: Int,
    private val unlock_time: Int,
    private val user_display: Int,
    private var reissue_number: Int,
    private val user_displaytime: Int,
    private val user_exp: Int,
    private val user_finance_gold2: String,
    private val user_finance_level_name: String,
    private val user_finance_gold2_ticket: String,
    private val user_finance_level: Int,
    private var user_gold2: String,
    private var user_head: String,
    private val user_id: Int,
    private val user_logintime: Long,
    private val user_name: String,
    private val user_nickchance: Int,
    private var user_nickname: String,
    private val user_regip: String,
    val token: String,
    private val access_token: String,
    private val user_regtime: Int,
    private val user_replay: Int,
    private val user_retopic: Int,
    private val user_sex: Int,
    private val user_tel: String,
    val userlevel: String,
    private val next_level_name: String,
    private val userlevel_end: Int,
    val userlevelorder: Int,
    private val fans_exp: Int,
    private val user_finance_exp: String,
    private val fans_level_name: String,
    private val fans_level: Int,
    private var is_follow: Any,
    private var isSelected:Boolean,
    private var isBlack:Boolean,
    private var author: Any?,
    private var like_set_status:Boolean,
    private var nickname_is_applying:Boolean,
    private var avatar_is_applying:Boolean,
    private var avatar_frame_image:String,
    private val achieve_label: AchieveLabel?,
) {

    // Each property from here on returns its backing constructor field unchanged, with no
    // conversion or default, so whatever the constructor received is what callers read.
    val nicknameIsApplying: Boolean
        get() = nickname_is_applying

    // userlevel, userlevelorder, monthprogress, token and signstatus are public constructor vals,
    // so their Value getters read the very same field that direct access does.
    val userlevelValue: String
        get() = userlevel

    val userlevelorderValue: Int
        get() = userlevelorder

    val userFinanceExp: String
        get() = user_finance_exp

    val userFinanceGold2: String
        get() = user_finance_gold2

    val userFinanceGold2Ticket: String
        get() = user_finance_gold2_ticket

    val userFinanceLevel: Int
        get() = user_finance_level

    val userFinanceLevelName: String
        get() = user_finance_level_name

    val isSelectedValue: Boolean
        get() = isSelected

    val userGold2: String
        get() = user_gold2

    val isBlackValue: Boolean
        get() = isBlack

    val userHead: String
        get() = user_head

    // author is untyped and nullable, so callers must check its runtime type themselves; setAuthor
    // accepts any value, null included.
    val authorValue: Any?
        get() = author

    val userId: Int
        get() = user_id

    // Login time is the only Long field, while registration time, display time and unlock time are
    // Int.
    val userLogintime: Long
        get() = user_logintime

    val userName: String
        get() = user_name

    val userNickchance: Int
        get() = user_nickchance

    val userNickname: String
        get() = user_nickname

    val userRegip: String
        get() = user_regip

    val tokenValue: String
        get() = token

    val levelValue: String
        get() = level

    val userRegtime: Int
        get() = user_regtime

    val monthprogressValue: Int
        get() = monthprogress

    val userReplay: Int
        get() = user_replay

    val userRetopic: Int
        get() = user_retopic

    val userSex: Int
        get() = user_sex

    val signstatusValue: Int
        get() = signstatus

    val userTel: String
        get() = user_tel

    val accessToken: String
        get() = access_token

    val userlevelEnd: Int
        get() = userlevel_end

    // Null when no achievement label was supplied, so callers need a null check before reading
    // image, color or level.
    val achieveLabel: AchieveLabel?
        get() = achieve_label

    val authorId: Int
        get() = author_id

    val authorInfo: String
        get() = author_info

    val authorNickname: String
        get() = author_nickname

    val avatarFrameImage: String
        get() = avatar_frame_image

    val avatarIsApplying: Boolean
        get() = avatar_is_applying

    val expNumber: Int
        get() = exp_number

    val fansCount: Int
        get() = fans_count

    val fansExp: Int
        get() = fans_exp

    val fansLevel: Int
        get() = fans_level

    val fansLevelName: String
        get() = fans_level_name

    val fansNumber: Int
        get() = fans_number

    val followCount: Int
        get() = follow_count

    val likeSetStatus: Boolean
        get() = like_set_status

    val nextLevelName: String
        get() = next_level_name

    // Raw stored value, which isFollow turns into a Boolean. Only a Double exactly equal to 1.0 or
    // a Boolean true counts as following, so 0.0 or 2.0 read false.
    val isFollowValue: Any
        get() = is_follow

    val userDisplaytime: Int
        get() = user_displaytime

    val userDisplay: Int
        get() = user_display

    val unlockTime: Int
        get() = unlock_time

    val shelfNum: Int
        get() = shelf_num

    val shelfCount: Int
        get() = shelf_count

    val signSum: Int
        get() = sign_sum

    val ticketRec: Int
        get() = ticket_rec

    val ticketMonth: Int
        get() = ticket_month

    val reissueNumber: Int
        get() = reissue_number

    val userExp: Int
        get() = user_exp

    val novelNumber: Int
        get() = novel_number

    // is_follow arrives either as a number (1.0 = following) or as a boolean
    fun isFollow(): Boolean = when (val value = is_follow) {
        is Double -> value == 1.0
        is Boolean -> value
        else -> false
    }

    fun setUserNickname(value: String) { user_nickname = value }

    // Stores the value with no type check. A value that is neither Double nor Boolean makes
    // isFollow() return false, and a later setFollowFlag replaces it with a plain Boolean.
    fun setIsFollow(value: Any) { is_follow = value }

    fun setAuthor(value: Any?) { author = value }

    fun setAvatarFrameImage(value: String) { avatar_frame_image = value }

    fun setAvatarIsApplying(value: Boolean) { avatar_is_applying = value }

    fun setBlack(value: Boolean) { isBlack = value }

    // keeps the stored representation (number or boolean) of is_follow
    fun setFollowFlag(value: Boolean) {
        // The current runtime type picks the branch. With 0.0 stored, setFollowFlag(true) writes
        // 1.0, which isFollow() reads as true. With a Boolean or any other type stored, the plain
        // Boolean is written.
        is_follow = when (is_follow) {
            is Double -> if (value) 1.0 else 0.0
            else -> value
        }
    }

    fun setLikeSetStatus(value: Boolean) { like_set_status = value }

    fun setNicknameIsApplying(value: Boolean) { nickname_is_applying = value }

    // This setter and the ticket setters store the given number with no range check, so negative
    // values are kept as passed.
    fun setReissueNumber(value: Int) { reissue_number = value }

    fun setSelected(value: Boolean) { isSelected = value }

    fun setTicketMonth(value: Int) { ticket_month = value }

    fun setTicketRec(value: Int) { ticket_rec = value }

    // user_gold2 is a String, so the caller passes the amount already as text, and nothing here
    // parses or validates it as a number.
    fun setUserGold2(value: String) { user_gold2 = value }

    fun setUserHead(value: String) { user_head = value }


    // This is a plain class, not a data class, so two labels with equal fields are still unequal.
    // That makes two UserInfo instances with separately built labels compare unequal.
    class AchieveLabel(
        val image: String,
        val color: String,
        val level: Int
    )
}
