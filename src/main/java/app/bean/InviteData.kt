/*
 * Gson-mapped invite summary for a user: the invite code and URL, the invited users as Invite
 * entries, their count and the gold reward.
 */
package app.bean

import com.google.gson.annotations.SerializedName

data class InviteData(
    @SerializedName("invite_code")
    val inviteCode: String,
    @SerializedName("invite_list")
    val inviteList: List<Invite>,
    @SerializedName("invite_user_count")
    val inviteUserCount: Int,
    @SerializedName("reward_gold")
    val rewardGold: Int,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("user_nickname")
    val userNickname: String,
    @SerializedName("user_head")
    val userHead: String,
    @SerializedName("invite_url")
    val inviteUrl: String
)
