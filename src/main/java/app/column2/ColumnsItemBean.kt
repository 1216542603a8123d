package app.column2

import b5.c_2

/**
 * Status fields hold display names as Strings, not codes, so compare them as text.
 */
data class ColumnsItemBean(
    @field:c_2("id") val id: Int,
    @field:c_2("sell_status_name") val sellStatusName: String,
    @field:c_2("sign_status_name") val signStatusName: String,
    @field:c_2("status_name") val statusName: String,
    @field:c_2("title") val title: String
)
