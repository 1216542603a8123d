/*
 * Gson-mapped page of messages, pairing the message list with the new-message count.
 */
package app.bean

import com.google.gson.annotations.SerializedName

data class MessagePageBean(
    @SerializedName("message_list")
    val messageList: List<Message2>,
    @SerializedName("new_message_total")
    val newMessageTotal: Int
)
