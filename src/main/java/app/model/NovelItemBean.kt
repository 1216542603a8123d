package app.model

import com.google.gson.annotations.SerializedName

/**
 * novel_info 小说简介
 * novel_id 小说id
 * novel_cover 小说封面
 * scan_rank_status_name 状态
 */
data class NovelItemBean(
    @field:SerializedName("channel_name")
    val channelName: String,
    @field:SerializedName("first_type_name")
    val firstTypeName: String,
    @field:SerializedName("novel_author")
    val novelAuthor: String,
    @field:SerializedName("novel_copyright_name")
    val novelCopyrightName: String,
    val remark: String,
    @field:SerializedName("novel_cover")
    val novelCover: String,
    @field:SerializedName("editor_review")
    val editorReview: String,
    @field:SerializedName("novel_tags")
    val novelTags: String,
    @field:SerializedName("novel_id")
    val novelId: Int,
    @field:SerializedName("is_shelf")
    var isShelf: Int,
    @field:SerializedName("novel_info")
    val novelInfo: String,
    @field:SerializedName("user_head")
    val userHead: String,
    @field:SerializedName("novel_name")
    val novelName: String,
    @field:SerializedName("novel_newcname")
    val novelNewcname: String,
    @field:SerializedName("novel_process")
    val novelProcess: Int,
    @field:SerializedName("novel_process_name")
    val novelProcessName: String,
    @field:SerializedName("novel_sex")
    val novelSex: Int,
    @field:SerializedName("novel_uptime")
    val novelUptime: Int,
    @field:SerializedName("novel_wordnumber")
    val novelWordnumber: Int,
    @field:SerializedName("scan_rank_status_name")
    val scanRankStatusName: String,
    @field:SerializedName("second_type")
    val secondType: Int,
    @field:SerializedName("like_num")
    var likeNum: Int,
    @field:SerializedName("second_type_name")
    val secondTypeName: String,
    @field:SerializedName("novel_startcname")
    val novelStartcname: String,
    @field:SerializedName("sell_name")
    val sellName: String,
    @field:SerializedName("sign_name")
    val signName: String,
    @field:SerializedName("third_type_name")
    val thirdTypeName: String,
    @field:SerializedName("type_id")
    val typeId: Int,
    @field:SerializedName("urge_number")
    val urgeNumber: Int,
    @field:SerializedName("month_number")
    val monthNumber: Int,
    var isding: Int,
    @field:SerializedName("is_add")
    var isAdd: Int,
    @field:SerializedName("type_name")
    val typeName: String
)
