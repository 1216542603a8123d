/*
 * Holds one ranking entry for Gson; number uses its own name as the JSON key, and the rest take
 * the annotated snake_case keys.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class UserRank(
        val number: Int,
        @field:SerializedName("user_head") val userHead: String,
        @field:SerializedName("user_id") val userId: Int,
        @field:SerializedName("user_nickname") val userNickname: String) {

    override fun toString(): String {
        return "Firsturge(number=$number, user_head=$userHead, user_id=$userId, user_nickname=$userNickname)"
    }
}
