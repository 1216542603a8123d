package app.bean

import app.column.ColumnBean
import b5.c_2

/**
 * 作者数据类
 */
data class Author(
    /** 作者账号id */
    @c_2("author_id")
    val authorId: Int,
    /** 作者个人简介 */
    @c_2("author_info")
    val authorInfo: String,
    /** 作者荣耀标签 */
    @c_2("author_medal")
    val authorMedal: UserMedal?,
    /** 作者昵称 */
    @c_2("author_nickname")
    val authorNickname: String,
    /** 作者公告 */
    @c_2("author_notice")
    val authorNotice: String,
    /** 账号状态 */
    @c_2("author_status")
    val authorStatus: Int,
    /** 状态名 */
    @c_2("author_status_name")
    val authorStatusName: String,
    /** 开通作者日期 */
    @c_2("author_time")
    val authorTime: Int,
    @c_2("author_toptime")
    val authorToptime: Int,
    /** 已有专栏数量 */
    @c_2("column_count")
    val columnCount: Int,
    /** 专栏信息 */
    val column: ColumnBean?,
    /** 专栏id */
    @c_2("column_id")
    val columnId: Int,
    @c_2("column_sign")
    val columnSign: Int,
    @c_2("days")
    val days: Int,
    /** 经验值 */
    @c_2("exp_number")
    val expNumber: Int,
    /** 粉丝数 */
    @c_2("fans_number")
    val fansNumber: Double,
    /** 关注数量 */
    @c_2("follow_count")
    val followCount: Int,
    /** 是否有专栏 */
    @c_2("is_column")
    val isColumn: Int,
    /** 是否已关注 */
    @c_2("is_follow")
    val isFollow: Int,
    /** 等级 */
    @c_2("level")
    val level: String,
    @c_2("level_id")
    val levelId: Int,
    /** 小说数量 */
    @c_2("novel_number")
    val novelNumber: Int,
    @c_2("novel_sign_number")
    val novelSignNumber: Int,
    @c_2("novel_words_number")
    val novelWordsNumber: Long,
    @c_2("novelsum")
    val novelsum: Int,
    /** 签约状态 */
    @c_2("sign_status")
    val signStatus: Int,
    /** 签约状态名 */
    @c_2("sign_status_name")
    val signStatusName: String,
    /** 头像路径 */
    @c_2("user_head")
    val userHead: String,
    @c_2("user_id")
    val userId: Int,
    /** 总字数 */
    @c_2("wordersum")
    val wordersum: Long
)
