/*
 * Carries one user's id, nickname, head and month urge number, which Gson reads from snake_case
 * JSON keys.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class FirstUrgeRank(
    @SerializedName("month_urge_number") val monthUrgeNumber: Int,
    @SerializedName("user_head") val userHead: String,
    @SerializedName("user_id") val userId: Int,
    @SerializedName("user_nickname") val userNickname: String
)
