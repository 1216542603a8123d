/*
 * Holds one novel's fan label with its author details, read by Gson from snake_case JSON keys.
 */
package app.bean

import com.google.gson.annotations.SerializedName

/**
 * Only isWear is a var, so it can be changed in place after parsing.
 */
data class FanLabelBean(
    @SerializedName("author_id")
    val authorId: Long,
    @SerializedName("create_time")
    val createTime: Long,
    @SerializedName("is_wear")
    var isWear: Boolean,
    @SerializedName("novel_author")
    val novelAuthor: String,
    @SerializedName("novel_cover")
    val novelCover: String,
    @SerializedName("novel_fan_label_id")
    val novelFanLabelId: Long, //粉丝标签
    @SerializedName("novel_fan_label_title")
    val novelFanLabelTitle: String, //粉丝标签名称
    @SerializedName("novel_id")
    val novelId: Int,
    @SerializedName("novel_name")
    val novelName: String
)
