package app.bean

import com.google.gson.annotations.SerializedName

// Unread message total of the logged-in user (api/myMessageNotice).
data class MessageCount(
    @SerializedName("message_count")
    val messageCount: Int
)
