/*
 * Holds a reply's content, author id and nickname, read by Gson from snake_case keys.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class Reply(
    @SerializedName("content")
    val content: String,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("user_nickname")
    val userNickname: String
)
