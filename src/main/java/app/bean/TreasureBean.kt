/*
 * Holds one treasure box record as Gson maps it from JSON, combining the box's type, open state
 * and end time with the novel and user it belongs to, plus its nested prize entries.
 */
package app.bean

import com.google.gson.annotations.SerializedName

data class TreasureBean(
    @SerializedName("box_icon")
    val boxIcon: String,
    @SerializedName("box_id")
    val boxId: Int,
    @SerializedName("box_type")
    val boxType: Int,
    @SerializedName("box_type_name")
    val boxTypeName: String,
    @SerializedName("end_time")
    val endTime: Long,
    @SerializedName("is_follow")
    val isFollow: Boolean,
    @SerializedName("is_open")
    val isOpen: Boolean,
    val gold2: Int,
    @SerializedName("novel_author")
    val novelAuthor: String,
    @SerializedName("novel_cover")
    val novelCover: String,
    @SerializedName("novel_id")
    val novelId: Int,
    @SerializedName("novel_name")
    val novelName: String,
    @SerializedName("prize_list")
    val prizeList: MutableList<Prize?>,
    @SerializedName("user_head")
    val userHead: String,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("user_nickname")
    val userNickname: String
){
    /**
     * One entry of prizeList, whose element type allows null, so code reading the list must handle
     * null entries.
     */
    data class Prize(
        val image: String,
        @SerializedName("prize_id")
        val prizeId: Int,
        @SerializedName("prize_name")
        val prizeName: String,
        val sort: Int
    )
}
