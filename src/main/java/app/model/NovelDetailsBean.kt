package app.model

import com.google.gson.annotations.SerializedName
import com.dalrevex.modulenovel.bean.NovelCommentItemBean

/**
 * 小说详情数据模型
 */
data class NovelDetailsBean(
    @field:SerializedName("author_id") val authorId: Int,
    @field:SerializedName("author_info") val authorInfo: String,
    @field:SerializedName("auto_subscribe") val autoSubscribe: Int,
    @field:SerializedName("chapter_cid") val chapterCid: Int,
    @field:SerializedName("chapter_id") val chapterId: Int,
    @field:SerializedName("segment_id") val segmentId: Int,
    @field:SerializedName("chapter_ispay") val chapterIspay: Int,
    @field:SerializedName("chapter_name") val chapterName: String,
    @field:SerializedName("chapter_order") val chapterOrder: Int,
    @field:SerializedName("chapter_uptime") val chapterUptime: Int,
    @field:SerializedName("chapter_vid") val chapterVid: Int,
    @field:SerializedName("novel_chapter") val novelChapter: Int,
    @field:SerializedName("coll_push") val collPush: Int,
    val commentlist: List<NovelCommentItemBean>,
    @field:SerializedName("exp_number") val expNumber: Int,

    val firstfans: FansInfo?,
    val firsturge: UserRank?,
    @field:SerializedName("is_popup") val isPopup: Int,
    @field:SerializedName("is_shelf") val isShelf: Boolean,
    @field:SerializedName("is_subscribe") val isSubscribe: Int,
    @field:SerializedName("last_novel_growroad") val lastNovelGrowroad: String,
    val level: String,
    val medal: Medal?,
    @field:SerializedName("month_ticket") val monthTicket: Int,
    @field:SerializedName("novel_author") val novelAuthor: String,
    @field:SerializedName("novel_comment_number") val novelCommentNumber: Int,
    @field:SerializedName("novel_cover") val novelCover: String,
    @field:SerializedName("novel_createtime") val novelCreatetime: Int,
    @field:SerializedName("editor_name") val editorName: String,
    @field:SerializedName("segment_content") val segmentContent: String,
    @field:SerializedName("novel_hotvalue") val novelHotvalue: Int,
    @field:SerializedName("novel_id") val novelId: Int,
    @field:SerializedName("novel_info") val novelInfo: String,
    @field:SerializedName("novel_name") val novelName: String,
    @field:SerializedName("novel_newcid") val novelNewcid: Int,
    @field:SerializedName("novel_newcid_ispay") val novelNewcidIspay:Int,
    @field:SerializedName("novel_newcname") val novelNewcname: String,
    @field:SerializedName("novel_process_name") val novelProcessName: String,
    @field:SerializedName("novel_process") val novelProcess: Int,
    @field:SerializedName("novel_sell") val novelSell: Int,
    @field:SerializedName("novel_sex") val novelSex: Int,
    @field:SerializedName("novel_sign_id") val novelSignId: Int,
    @field:SerializedName("novel_startcid") val novelStartcid: Int,
    @field:SerializedName("novel_status") val novelStatus: Int,
    @field:SerializedName("novel_tags") val novelTags: String?,
    @field:SerializedName("novel_uptime") val novelUptime: Int,
    @field:SerializedName("novel_wordnumber") val novelWordnumber: Int,
    val price: String,
    val propscount: Int,
    @field:SerializedName("rec_ticket") val recTicket: Int,
    val rewardcount: Int,
    @field:SerializedName("second_type") val secondType: Int,
    @SerializedName(
        value = "secondTypeName",
        alternate = ["second_typename", "second_type_name"]
    )
    val secondTypeName: String,
    @field:SerializedName("type_id") val typeId: Int,
    @field:SerializedName("type_name") val typeName: String,
    val urgenum: String,
    @field:SerializedName("user_finance_level") val userFinanceLevel: Int,
    @field:SerializedName("user_head") val userHead: String,
    @field:SerializedName("user_id") val userId: Int,
    val vipwordnum: String,

    )
