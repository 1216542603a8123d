/*
 * Gson model of a typed group of scenic-spot notices, with snake_case JSON keys mapped onto
 * camelCase properties.
 */
package app.refund

import com.google.gson.annotations.SerializedName

data class ScenicSpotNoticeBean(
    @field:SerializedName("notice_list")
    val noticeList: List<Notice>,
    val type: String,
    @field:SerializedName("type_name")
    val typeName: String
) {
    data class Notice(
        val content: String,
        @field:SerializedName("notice_id")
        val noticeId: Int,
        val title: String,
        val type: String
    )
}
