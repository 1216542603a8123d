/*
 * Describes one invited user as Gson reads it from JSON; InviteData carries a list of these.
 */
package app.bean

import com.google.gson.annotations.SerializedName

data class Invite(
    @SerializedName("is_follow")
    val isFollow: Boolean,
    @SerializedName("register_day")
    val registerDay: Int,
    @SerializedName("user_head")
    val userHead: String,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("user_nickname")
    val userNickname: String
)
