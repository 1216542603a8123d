/*
 * Reads several JSON record shapes into one class: Gson fills each annotated field from its
 * primary name or any listed alternate key.
 */
package app.bean

import com.google.gson.annotations.SerializedName

/**
 * If one object holds two names of a field, such as sell_time and urge_time, Gson keeps whichever
 * comes later.
 */
data class RecordLog(
    @field:SerializedName(alternate = ["chapter_name", "charge_remark", "title", "summary"], value = "chapterName")
    val chapterName: String,
    @field:SerializedName(alternate = ["log_gold2", "sell_gold2", "urge_gold2", "charge_gold2", "content", "gold"], value = "logGold2")
    val logGold2: String,
    @field:SerializedName(alternate = ["log_time", "sell_time", "urge_time", "charge_paytime", "create_time", "add_time"], value = "logTime")
    val logTime: Int,
    @field:SerializedName(alternate = ["sell_number", "urge_number"], value = "number")
    val number: Int,
    val status: Int,
    val wordnumber: Long,
    @field:SerializedName(alternate = ["novel_name", "charge_sn", "order_sn"], value = "novelName")
    val novelName: String,
    @SerializedName("props_name")
    val propsName: String
)
