package app.model

import com.google.gson.annotations.SerializedName

// 第一粉丝排行榜
data class FirstFansRank(
    @SerializedName("fans_exp") val fansExp2: Int,
    @SerializedName("user_head") val userHead2: String,
    @SerializedName("user_id") val userId: Int,
    @SerializedName("user_nickname") val userNickname: String
)
