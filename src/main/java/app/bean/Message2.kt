/*
 * Gson fills this message summary from JSON, matching each snake_case key, such as new_msg_num, to
 * its camelCase property.
 */
package app.bean

import com.google.gson.annotations.SerializedName

data class Message2(
    @SerializedName("content")
    val content: String,
    @SerializedName("date")
    val date: String,
    @SerializedName("new_msg_num")
    val newMsgNum: Int,
    @SerializedName("type")
    val type: String,
    @SerializedName("type_name")
    val typeName: String
)
