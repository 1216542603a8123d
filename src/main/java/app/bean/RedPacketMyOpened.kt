/*
 * Pairs a red packet and its id with a gold amount and integer creation time.
 */
package app.bean

import com.google.gson.annotations.SerializedName

data class RedPacketMyOpened(
    @SerializedName("create_time")
    val createTime: Int,
    val gold: Int,
    @SerializedName("red_packet")
    val redPacket: RedPacketBean,
    @SerializedName("red_packet_id")
    val redPacketId: Int
)
