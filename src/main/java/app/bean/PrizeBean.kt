package app.bean

import com.google.gson.annotations.SerializedName

/**
 * 奖项数据类
 */
data class PrizeBean(
    val image: String,
    @SerializedName("prize_id")
    val prizeId: Int,
    @SerializedName("novel_id")
    val novelId: Int,
    @SerializedName("prize_name")
    val prizeName: String,
    val sort: Int
)
