package app.bean

import com.google.gson.annotations.SerializedName

// Property names match the JSON keys of the avatar frame data.
data class AvatarFrame(
    val ageing: String,
    @SerializedName("avatar_frame_id")
    val avatarFrameId: Int,
    @SerializedName("end_time")
    val endTime: Long,
    @SerializedName("get_condition")
    val getCondition: String,
    @SerializedName("group_id")
    val groupId: Int,
    val image: String,
    @SerializedName("is_can_buy")
    val isCanBuy: Boolean,
    @SerializedName("is_get")
    val isGet: Boolean,
    @SerializedName("is_wear")
    var isWear: Boolean,
    @SerializedName("target_param")
    val targetParam: String,
    @SerializedName("target_type")
    val targetType: String,
    val title: String
)
