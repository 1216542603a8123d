/*
 * Gson builds this ticket record; only create_time needs an explicit key name.
 */
package app.bean

import com.google.gson.annotations.SerializedName

data class TicketBean(
    val author: String,
    @SerializedName("create_time")
    val createTime: String,
    val number: Int,
    val title: String
)
