package com.dalrevex.modulemall.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 门票: a ticket row of the detail screen; itemType 11 rows are the group headers built there
 * (title, isFirst), 0 rows are tickets from the server.
 */
data class ScenicTicketBean(
    @field:SerializedName("ticket_id")
    val ticketId: Int = 0,
    @field:SerializedName("ticket_name")
    val ticketName: String = "",
    val tip: String? = "",
    @field:SerializedName("sale_num")
    val saleNum: Int = 0,
    val tags: List<String>? = null,
    val price: Double = 0.0,
    val type: String? = null,
    val title: String = "",
    val isFirst: Boolean = false,
    val itemType: Int = 0,
) : Serializable {
    val isShowDivider get() = isFirst
    val text get() = title
}
