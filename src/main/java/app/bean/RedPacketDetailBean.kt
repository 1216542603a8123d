/*
 * Holds one page of red packet entries plus a separate red packet, as Gson parses a paged JSON
 * response.
 */
package app.bean

import com.google.gson.annotations.SerializedName

data class RedPacketDetailBean(
    @SerializedName("current_page")
    val currentPage: Int,
    val data: MutableList<RedPacketBean>,
    @SerializedName("last_page")
    val lastPage: Int,
    @SerializedName("per_page")
    val perPage: Int,
    @SerializedName("red_pack")
    val redPack: RedPacketBean,
    val total: Int
)
