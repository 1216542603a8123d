package app.model

import com.google.gson.annotations.SerializedName
import com.dalrevex.modulenovel.bean.NovelCommentItemBean

/**
 * 小说详情数据模型
 */
data class NovelDetailsBean(
    val author_id: Int,
    val author_info: String,
    val auto_subscribe: Int,
    val chapter_cid: Int,
    val chapter_id: Int,
    val segment_id: Int,
    val chapter_ispay: Int,
    val chapter_name: String,
    val chapter_order: Int,
    val chapter_uptime: Int,
    val chapter_vid: Int,
    val novel_chapter: Int,
    val coll_push: Int,
    val commentlist: List<NovelCommentItemBean>,
    val exp_number: Int,

    val firstfans: FansInfo?,
    val firsturge: UserRank?,
    val is_popup: Int,
    val is_shelf: Boolean,
    val is_subscribe: Int,
    val last_novel_growroad: String,
    val level: String,
    val medal: Medal?,
    val month_ticket: Int,
    val novel_author: String,
    val novel_comment_number: Int,
    val novel_cover: String,
    val novel_createtime: Int,
    val editor_name: String,
    val segment_content: String,
    val novel_hotvalue: Int,
    val novel_id: Int,
    val novel_info: String,
    val novel_name: String,
    val novel_newcid: Int,
    val novel_newcid_ispay:Int,
    val novel_newcname: String,
    val novel_process_name: String,
    val novel_process: Int,
    val novel_sell: Int,
    val novel_sex: Int,
    val novel_sign_id: Int,
    val novel_startcid: Int,
    val novel_status: Int,
    val novel_tags: String?,
    val novel_uptime: Int,
    val novel_wordnumber: Int,
    val price: String,
    val propscount: Int,
    val rec_ticket: Int,
    val rewardcount: Int,
    val second_type: Int,
    @SerializedName(
        value = "secondTypeName",
        alternate = ["second_typename", "second_type_name"]
    )
    val secondTypeName: String,
    val type_id: Int,
    val type_name: String,
    val urgenum: String,
    val user_finance_level: Int,
    val user_head: String,
    val user_id: Int,
    val vipwordnum: String,

    )
