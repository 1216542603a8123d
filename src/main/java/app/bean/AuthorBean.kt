package app.bean

import app.column.ColumnBean
import com.google.gson.annotations.SerializedName

/**
 * 作者数据类
 */
data class AuthorBean(
    /** 作者账号id */
    @SerializedName("author_id")
    val authorId: Int,
    /** 作者个人简介 */
    @SerializedName("author_info")
    val authorInfo: String,
    /** 作者荣耀标签 */
    @SerializedName("author_medal")
    val authorMedal: UserMedal?,
    /** 作者昵称 */
    @SerializedName("author_nickname")
    val authorNickname: String,
    /** 作者公告 */
    @SerializedName("author_notice")
    val authorNotice: String,
    /** 账号状态 */
    @SerializedName("author_status")
    val authorStatus: Int,
    /** 状态名 */
    @SerializedName("author_status_name")
    val authorStatusName: String,
    /** 开通作者日期 */
    @SerializedName("author_time")
    val authorTime: Int,
    @SerializedName("author_toptime")
    val authorToptime: Int,
    /** 已有专栏数量 */
    @SerializedName("column_count")
    val columnCount: Int,
    /** 专栏信息 */
    val column: ColumnBean?,
    /** 专栏id */
    @SerializedName("column_id")
    val columnId: Int,
    @SerializedName("column_sign")
    val columnSign: Int,
    @SerializedName("days")
    val days: Int,
    /** 经验值 */
    @SerializedName("exp_number")
    val expNumber: Int,
    /** 粉丝数 */
    @SerializedName("fans_number")
    val fansNumber: Double,
    /** 关注数量 */
    @SerializedName("follow_count")
    val followCount: Int,
    /** 是否有专栏 */
    @SerializedName("is_column")
    val isColumn: Int,
    /** 是否已关注 */
    @SerializedName("is_follow")
    val isFollow: Int,
    /** 等级 */
    @SerializedName("level")
    val level: String,
    @SerializedName("level_id")
    val levelId: Int,
    /** 小说数量 */
    @SerializedName("novel_number")
    val novelNumber: Int,
    @SerializedName("novel_sign_number")
    val novelSignNumber: Int,
    @SerializedName("novel_words_number")
    val novelWordsNumber: Long,
    @SerializedName("novelsum")
    val novelsum: Int,
    /** 签约状态 */
    @SerializedName("sign_status")
    val signStatus: Int,
    /** 签约状态名 */
    @SerializedName("sign_status_name")
    val signStatusName: String,
    /** 头像路径 */
    @SerializedName("user_head")
    val userHead: String,
    @SerializedName("user_id")
    val userId: Int,
    /** 总字数 */
    @SerializedName("wordersum")
    val wordersum: Long
)
