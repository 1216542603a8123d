package app.column2

import app.model2.UserInfo
import com.google.gson.annotations.SerializedName

/**
 * The replied post a column comment or message quotes: its text and who wrote it.
 */
data class ReplyItem(
    @SerializedName("id")
    val replyId: Int,
    @SerializedName("content")
    val content: String,
    @SerializedName(value = "nickname", alternate = ["user_nickname"])
    val nickname: String?,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName(value = "replyUser", alternate = ["user"])
    val replyUser: UserInfo
)
