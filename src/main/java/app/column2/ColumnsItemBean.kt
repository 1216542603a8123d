/*
 * Holds one column's id, title and three status labels read from JSON.
 */
package app.column2

import com.google.gson.annotations.SerializedName

/**
 * The three status fields hold ready-made String labels rather than numeric codes.
 */
data class ColumnsItemBean(
    @field:SerializedName("id") val id: Int,
    @field:SerializedName("sell_status_name") val sellStatusName: String,
    @field:SerializedName("sign_status_name") val signStatusName: String,
    @field:SerializedName("status_name") val statusName: String,
    @field:SerializedName("title") val title: String
)
