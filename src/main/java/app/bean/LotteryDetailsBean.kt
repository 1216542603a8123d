/*
 * Gson fills this lottery record with the remaining chance count and prize list.
 */
package app.bean

import com.google.gson.annotations.SerializedName

data class LotteryDetailsBean (
    @SerializedName("lottery_chance")
    val lotteryChance: Int,
    @SerializedName("prize_list")
    val prizeList: List<Prize>
)
